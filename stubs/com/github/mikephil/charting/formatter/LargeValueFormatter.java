// Stand-in for MPAndroidChart (not served by any registry): formatter.LargeValueFormatter.
package com.github.mikephil.charting.formatter;

import java.math.BigDecimal;
import java.math.MathContext;

/**
 * Writes a number with three significant digits and a suffix for thousands (k), millions (m),
 * billions (b) and trillions (t): 950 gives "950", 1500 gives "1.5k", 1234567 gives "1.23m".
 */
public class LargeValueFormatter extends ValueFormatter {
    private static final String[] SUFFIXES = {"", "k", "m", "b", "t"};
    private static final BigDecimal THOUSAND = BigDecimal.valueOf(1000);
    private static final MathContext DIGITS = new MathContext(3);

    @Override
    public String getFormattedValue(float value) {
        if (Float.isNaN(value) || Float.isInfinite(value)) {
            return String.valueOf(value);
        }
        BigDecimal number = new BigDecimal(Float.toString(value)).round(DIGITS);
        int suffix = 0;
        while (number.abs().compareTo(THOUSAND) >= 0 && suffix < SUFFIXES.length - 1) {
            number = number.movePointLeft(3).round(DIGITS);
            suffix++;
        }
        return number.stripTrailingZeros().toPlainString() + SUFFIXES[suffix];
    }
}
