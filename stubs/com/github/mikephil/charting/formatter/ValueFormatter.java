// Stand-in for MPAndroidChart (not served by any registry): formatter.ValueFormatter.
package com.github.mikephil.charting.formatter;

import java.math.BigDecimal;
import java.math.RoundingMode;

/** Turns an axis value into its label. This default writes the number with at most two decimals. */
public class ValueFormatter {

    public String getFormattedValue(float value) {
        if (Float.isNaN(value) || Float.isInfinite(value)) {
            return String.valueOf(value);
        }
        // The library's default returns String.valueOf(value), without rounding to two decimals.
        return new BigDecimal(Float.toString(value)).setScale(2, RoundingMode.HALF_UP)
                .stripTrailingZeros().toPlainString();
    }
}
