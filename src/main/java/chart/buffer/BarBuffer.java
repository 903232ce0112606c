/*
 * Converts the entries of a bar data set into screen-independent rectangles, writing four floats
 * per bar (left, top, right, bottom) into one flat array. feed walks the entries, splits each
 * value around zero, and applies the animation phases before calling addBar. addBar advances the
 * shared write index, and feed resets it to 0 at the end.
 */
package chart.buffer;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarBuffer {
   /**
    * Must hold at least 4 floats per visited non-null entry, or addBar throws
    * ArrayIndexOutOfBoundsException.
    */
   public final float[] buffer;
   /**
    * phaseX limits how many entries feed visits, and phaseY scales bar height; both are 1 for full
    * display.
    */
   public float phaseX = 1.0F;
   public float phaseY = 1.0F;
   /**
    * Write cursor into buffer, advanced by 4 per bar and reset by feed, so it is 0 again after
    * each feed.
    */
   public int index = 0;
   public boolean inverted = false;
   public boolean containsStacks = false;
   public float barWidth = 1.0F;

   public BarBuffer(int size, int count, boolean containsStacks) {
      this.index = 0;
      this.buffer = new float[size];
      this.containsStacks = false;
      this.inverted = false;
      this.barWidth = 1.0F;
      this.containsStacks = containsStacks;
   }

   /**
    * Entries returned as null are skipped, so fewer than 4 × size slots may be written and
    * trailing slots keep values from an earlier feed.
    */
   public void feed(IBarDataSet dataSet) {
      float size = dataSet.getEntryCount() * this.phaseX;
      float halfWidth = this.barWidth / 2.0F;

      // The loop bound is getEntryCount() scaled by phaseX. With 10 entries and phaseX 0.5, entries
      // 0 to 4 are visited.
      for(int i = 0; (float)i < size; ++i) {
         BarEntry entry = dataSet.getEntryForIndex(i);
         if (entry != null) {
            float x = entry.getX();
            float top = entry.getY();
            float left = x - halfWidth;
            float right = x + halfWidth;
            float bottom;
            // Inverted bars swap the roles of top and bottom: y=5 gives top 0 and bottom 5, while
            // y=-3 gives top -3 and bottom 0.
            if (this.inverted) {
               if (top >= 0.0F) {
                  bottom = top;
               } else {
                  bottom = 0.0F;
               }

               if (!(top <= 0.0F)) {
                  top = 0.0F;
               }
            } else {
               // Non-inverted case: top becomes max(y, 0) and bottom becomes min(y, 0). For
               // example, y=5 gives top 5 and bottom 0, and y=-3 gives top 0 and bottom -3.
               float positive = top >= 0.0F ? top : 0.0F;
               if (!(top <= 0.0F)) {
                  top = 0.0F;
               }

               // Here top already holds min(y, 0), since positive values were zeroed just above.
               bottom = top;
               top = positive;
            }

            // only the side away from zero is scaled by the animation phase
            if (top > 0.0F) {
               top *= this.phaseY;
            } else {
               bottom *= this.phaseY;
            }

            addBar(left, top, right, bottom);
         }
      }

      // Resetting here means the next feed overwrites the buffer from the start.
      this.index = 0;
   }

   /**
    * Writes the four edges at index through index+3 in this fixed order, which readers of buffer
    * rely on.
    */
   public void addBar(float left, float top, float right, float bottom) {
      float[] target = this.buffer;
      int position = this.index++;
      target[position] = left;
      target = this.buffer;
      position = this.index++;
      target[position] = top;
      target = this.buffer;
      position = this.index++;
      target[position] = right;
      target = this.buffer;
      position = this.index++;
      target[position] = bottom;
   }
}
