/*
 * Static helpers that build strings, append PointF values to caller-supplied lists, run small
 * float and int formulas, and show toasts or text. They hold no state of their own; several mutate
 * the StringBuilder, list or view passed in and also return a result.
 */
package app.util;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.PointF;
import android.os.Parcel;
import android.os.RemoteException;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;

public class Utils {
   /**
    * The parcel is recycled before returning, so the caller must not read from or reuse it after
    * this call.
    */
   public static IObjectWrapper asInterface(Parcel parcel) { IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder()); parcel.recycle(); return wrapper; }
   /**
    * Computes d - (a + b) * c. For example, a=1, b=2, c=3, d=10 gives 10 - 9 = 1.
    */
   public static float subtractSum(float a, float b, float c, float d) {
      a += b;
      a *= c;
      return d - a;
   }

   /**
    * Computes (a - b) * c + d. For example, a=5, b=2, c=3, d=1 gives 9 + 1 = 10.
    */
   public static float diffScaledPlus(float a, float b, float c, float d) {
      a -= b;
      a *= c;
      return a + d;
   }

  /**
   * capacity only sizes the builder's initial buffer; a longer result still grows normally.
   */
  public static String buildString(int capacity, String text, int value) { return (new StringBuilder(capacity)).append(text).append(value).toString(); }
 public static String buildLongString(int capacity, String first, int firstValue, String second, int secondValue) { return (new StringBuilder(capacity)).append(first).append(firstValue).append(second).append(secondValue).toString(); }
  public static String buildStringTwo(int capacity, String first, String second) { return (new StringBuilder(capacity)).append(first).append(second).toString(); }
 public static String buildStringThree(int capacity, String first, String second, String third) { return (new StringBuilder(capacity)).append(first).append(second).append(third).toString(); }
 /**
  * The builder is mutated in place, and the returned string contains everything it held before
  * plus the appended view description.
  */
 public static String appendViewText(RecyclerView view, StringBuilder builder) { builder.append(" " + view + ", adapter:" + view.getAdapter() + ", layout:" + view.getLayoutManager() + ", context:" + view.getContext()); return builder.toString(); }
  public static String concatStringInt(String text, int value) { return text + value; }
   public static String concatWithFragment(String prefix, Fragment fragment, String suffix) { return prefix + fragment + suffix; }
    public static String concatTwo(String first, String second) { return first + second; }
   public static String concatThree(String first, String second, String third) { return first + second + third; }
  public static String appendTwo(StringBuilder builder, String first, String second) { builder.append(first); builder.append(second); return builder.toString(); }
  /**
   * The point is added to the list as a side effect, and the returned value is just first +
   * second.
   */
  public static float addPointAndSum(float x, float y, ArrayList points, float first, float second) { points.add(new PointF(x, y)); return first + second; }
  public static String appendPositionDescription(XmlPullParser parser, StringBuilder builder, String suffix) { builder.append(parser.getPositionDescription()); builder.append(suffix); return builder.toString(); }
   public static StringBuilder buildStringBuilder(int capacity, String first, String second, String third, String fourth) { return (new StringBuilder(capacity)).append(first).append(second).append(third).append(fourth); }
  public static StringBuilder newStringBuilder(String text) { return (new StringBuilder()).append(text); }
   public static void addPoint(float x, float y, ArrayList points) { points.add(new PointF(x, y)); }
    public static void addTwoPoints(float x1, float y1, ArrayList points, float x2, float y2) { points.add(new PointF(x1, y1)); points.add(new PointF(x2, y2)); }
 /**
  * The text is resolved from resourceContext, while the toast is created with toastContext; the
  * two may differ.
  */
 public static void showToast(Context resourceContext, int resId, Context toastContext, int duration) { Toast.makeText(toastContext, resourceContext.getString(resId), duration).show(); }
  public static void appendToTextView(StringBuilder builder, String first, String second, TextView view) { builder.append(first); builder.append(second); view.setText(builder.toString()); }
   public static float addPointsAndSum(float x1, float y1, ArrayList points, float x2, float y2, float first, float second) { points.add(new PointF(x1, y1)); points.add(new PointF(x2, y2)); return first + second; }
  /**
   * Integer division truncates after multiplying. For example, value=7, multiplier=3, divisor=2,
   * offset=1 gives 21/2 = 10, then 11. A divisor of 0 throws ArithmeticException, and value *
   * multiplier can wrap past int range.
   */
  public static int scaleInt(int value, int multiplier, int divisor, int offset) { return value * multiplier / divisor + offset; }
  /**
   * String.valueOf turns a null text into "null", so null yields 4 + extra rather than an
   * exception.
   */
  public static int lengthPlus(String text, int extra) { return String.valueOf(text).length() + extra; }
   /**
    * If both keys are equal, the second put replaces the first, leaving one entry.
    */
   public static ContentValues makeContentValues(String firstKey, String firstValue, String secondKey, String secondValue) { ContentValues values = new ContentValues(); values.put(firstKey, firstValue); values.put(secondKey, secondValue); return values; }
  /**
   * Only the first point goes into the list; the second is returned and not stored.
   */
  public static PointF addPointAndReturn(float x1, float y1, ArrayList points, float x2, float y2) { points.add(new PointF(x1, y1)); return new PointF(x2, y2); }
  /**
   * Passes message and error to a_2.S2, then returns a new RemoteException that carries neither,
   * for the caller to throw.
   */
  public static RemoteException logAndCreateRemoteException(String message, Throwable error) { c.e.b.a.a.w.a_2.S2(message, error); return new RemoteException(); }
}
