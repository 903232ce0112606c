package chart.buffer;

import static org.junit.Assert.assertArrayEquals;

import c.d.a.a.e.b_2;
import c.d.a.a.e.c_2;

import java.util.Arrays;

import org.junit.Test;

public class BarBufferTest {

    @Test
    public void threeBarsFillLeftTopRightBottomWithTheBarWidth() {
        BarBuffer buffer = new BarBuffer(12, 3, false);
        buffer.barWidth = 0.5F;
        buffer.feed(new b_2(Arrays.asList(new c_2(1F, 5F), new c_2(2F, -4F), new c_2(3F, 2F)), "bars"));
        assertArrayEquals(new float[] {
                0.75F, 5F, 1.25F, 0F,
                1.75F, 0F, 2.25F, -4F,
                2.75F, 2F, 3.25F, 0F}, buffer.buffer, 0F);
    }
}
