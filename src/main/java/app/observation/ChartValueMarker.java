/*
 * Chart marker that shows the highlighted point's y value as text above that point. refreshContent
 * formats the value by hand into a char buffer, filling it from the end: digits first, a '.' after
 * each group of three whole digits, then a '-' for negatives. The text goes into the label before
 * the base class refresh runs. getOffset centres the marker over the point and caches that offset
 * on first use.
 */
package app.observation;

import android.content.Context;
import android.widget.TextView;

import com.dorrotix.lactolandrel2.R;

import java.util.ArrayList;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;

public class ChartValueMarker extends MarkerView {
    public TextView observationLabel;
    public MPPointF mOffset;

    public ChartValueMarker(Context context, ArrayList<String> datesList){
        super(context,R.layout.chart_values);
        this.observationLabel = findViewById(R.id.chartValues);
    }

    // wyświetlaj pod danym punktem (ilość mleka) aktualną wartość

    @Override
    public void refreshContent(Entry entry, Highlight highlight) {
        String pendingAmount;
        float valueAmount = entry.getY(); //pobiera wartość
        // Filled from index 34 backwards; start later marks the first char in use.
        char[] out = new char[35];
        if (valueAmount != 0.0F) {
            // formatowanie liczby od końca bufora: cyfry, separator tysięcy '.', separator dziesiętny ','
            int charCount = 0;
            boolean leadingZero = valueAmount < 1.0F && valueAmount > -1.0F;
            boolean negative;
            if (valueAmount < 0.0F) {
                valueAmount = -valueAmount;
                negative = true;
            } else {
                negative = false;
            }
            // decimals ends at 0 here, so the value is rounded to a whole number: 1234.6 becomes
            // 1235.
            int[] powers = Utils.POW_10;
            int decimals;
            if (powers.length < 0) {
                decimals = powers.length - 1;
            } else {
                decimals = 0;
            }
            long number = Math.round(valueAmount * powers[decimals]);
            int index = 34;
            boolean decimalPointAdded = false;
            // Runs at least once, so a value that rounds to 0, such as 0.4, still prints "0";
            // otherwise it stops when the digits run out.
            while (number != 0L || charCount < decimals + 1) {
                int digit = (int) (number % 10L);
                number /= 10L;
                int next = index - 1;
                // 48 is the char code of '0', so this stores the digit's character.
                out[index] = (char) (digit + 48);
                if (++charCount == decimals) {
                    index = next - 1;
                    out[next] = ',';
                    charCount++;
                    decimalPointAdded = true;
                    continue;
                }
                if (number != 0L && charCount > decimals) {
                    // charCount counts dots as well as digits, so with no decimal point a dot
                    // follows every third digit: for 1235 the digits 5, 3, 2 are written, then a
                    // dot, then 1, giving 1.235.
                    int group = (charCount - decimals) % 4;
                    if (decimalPointAdded) {
                        if (group == 0) {
                            out[next] = '.';
                            next--;
                            charCount++;
                        }
                    } else if (group == 3) {
                        out[next] = '.';
                        next--;
                        charCount++;
                    }
                }
                index = next;
            }
            if (leadingZero && decimals > 0) {
                out[index] = '0';
                charCount++;
                index--;
            }
            if (negative) {
                out[index] = '-';
                charCount++;
            }
            // charCount counts every char written, so the text is the last charCount chars of the
            // buffer; -1235 gives 6 chars, so start is 29.
            int start = 35 - charCount;
            pendingAmount = String.valueOf(out, start, 35 - start);
        } else {
            pendingAmount = "0";
        }
        this.observationLabel.setText(pendingAmount);
        super.refreshContent(entry, highlight);
    }

    @Override
    public MPPointF getOffset() {
        if (mOffset == null) {
            // Moving left by half the width centres the marker on the point, and moving up by the
            // full height puts it above the point; this is computed on the first call and reused
            // afterwards.
            mOffset = new MPPointF(-(getWidth() / 2), -getHeight());
        }
        return mOffset;
    }
}
