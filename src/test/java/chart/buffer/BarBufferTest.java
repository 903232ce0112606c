/*
 * Feeds three entries into a BarBuffer sized for twelve floats and checks four coordinates per
 * bar. Left and right are x minus and plus half of barWidth; top and bottom are the value and
 * zero, whichever is higher first.
 */
package chart.buffer;

import static org.junit.Assert.assertArrayEquals;

import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.util.Arrays;

import org.junit.Test;

public class BarBufferTest {

    @Test
    public void threeBarsFillLeftTopRightBottomWithTheBarWidth() {
        BarBuffer buffer = new BarBuffer(12, 3, false);
        buffer.barWidth = 0.5F;
        buffer.feed(new BarDataSet(Arrays.asList(new BarEntry(1F, 5F), new BarEntry(2F, -4F), new BarEntry(3F, 2F)), "bars"));
        // The negative bar at x 2 with width 0.5 gives left 1.75, top 0, right 2.25 and bottom -4,
        // so top is never below bottom.
        assertArrayEquals(new float[] {
                0.75F, 5F, 1.25F, 0F,
                1.75F, 0F, 2.25F, -4F,
                2.75F, 2F, 3.25F, 0F}, buffer.buffer, 0F);
    }
}
