/*
 * Static helpers for turning the stored language choice into a locale code and applying it, for
 * formatting today's or past dates and the current time as zero-padded text, for parsing dates,
 * for opening date and time pickers, for calling ViewGroup's hidden suppressLayout by reflection,
 * and for computing RecyclerView scrollbar offset and range values. The only shared state is the
 * cached reflective lookup for suppressLayout, resolved on the first call. Each of the three
 * scroll helpers returns 0 when the layout manager has no children, the state has no items, or
 * either view is null.
 */
package app.settings;

import android.animation.ObjectAnimator;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Path;
import android.graphics.PointF;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Property;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.observation.DateFieldListener;
import app.observation.TimeSetListener;
import app.util.Utils;

import androidx.recyclerview.widget.OrientationHelper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

final public class PreferenceUtils {

    /*
     * Language
     */

    public static String getLanguageCode(Context context) {
        // The key "jezyk" falls back to "Default", which matches no case label and so ends up in
        // the default branch.
        String lang = PreferenceManager.getDefaultSharedPreferences(context)
                .getString("jezyk", "Default");

        String lang_code;
        // The default label comes first, but a switch still tries every case label before falling
        // back to it. Stored labels must match exactly, case included: "Polski" here, but "polski"
        // in the display-language branch below.
        switch (lang) {
            default:
                String displayLanguage = Locale.getDefault().getDisplayLanguage();
                // Maps the system locale's display name, so a device showing "Deutsch" gives "de",
                // and any name not listed, such as "français", gives "en".
                switch (displayLanguage) {
                    case "русский":
                        lang_code = "ru";
                        break;
                    case "español":
                        lang_code = "es";
                        break;
                    case "українська":
                        lang_code = "uk";
                        break;
                    case "Deutsch":
                        lang_code = "de";
                        break;
                    case "polski":
                        lang_code = "pl";
                        break;
                    case "日本語":
                        lang_code = "ja"; // japonia
                        break;
                    case "中文":
                        lang_code = "zh";
                        break;
                    default:
                        lang_code = "en";
                        break;

                }
                Log.d("SCIEZKA", "local language: "+lang_code+"\ncurrent language: "+displayLanguage);
                break;
            case "Polski":
                lang_code = "pl";
                break;
            case "русский":
                lang_code = "ru";
                break;
            case "Español":
                lang_code = "es";
                break;
            case "Deutsch":
                lang_code = "de";
                break;
            case "English":
                lang_code = "en";
                break;
            case "Український":
                lang_code = "uk";
                break;
            case "日本語":
                lang_code = "ja"; // japonia
                break;
            case "中文":
                lang_code = "zh";
                break;
        }

        return lang_code;
    }

    /*
     * Dates
     */
    public static String getCurrentDate() {

        // Gives dd/MM/yyyy in the default time zone. Calendar.MONTH counts from 0, hence the +1,
        // so day 5 of the third month gives "05/03/" followed by the year.
        final Calendar c = Calendar.getInstance(TimeZone.getDefault());
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH) + 1;
        int day = c.get(Calendar.DAY_OF_MONTH);

        String m, d;
        m = month < 10 ? Utils.concatStringInt("0", month) : String.valueOf(month);
        d = day < 10 ? Utils.concatStringInt("0", day) : String.valueOf(day);

        return d + "/" + m + "/" + year;

    }

    /**
     * Holds the result of the reflective lookup in suppressLayout, and stays null when that lookup
     * failed.
     */
    public static Method suppressLayoutMethod;

    /**
     * Set after the first lookup attempt, whether it worked or not, so the lookup is never
     * retried.
     */
    public static boolean suppressLayoutLookedUp;

    /**
     * Gives 24-hour HH:mm text, so hour 7 and minute 4 give "07:04".
     */
    public static String getCurrentTime() {
        final Calendar c = Calendar.getInstance(TimeZone.getDefault());
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int minute = c.get(Calendar.MINUTE);

        String min = "";


        // min starts empty, so the += turns a minute of 10 or more into its plain decimal text.
        if (minute < 10) min = Utils.concatStringInt("0", minute);
        else min += minute;

        return Utils.concatThree(hour < 10 ?
                Utils.concatStringInt("0", hour) :
                String.valueOf(hour),":",min);
    }

    /**
     * Expects yyyy-MM-dd. On a parse failure the stack trace is printed and the Calendar still
     * holds the current moment, so a caller can't tell failure from success. A null date turns
     * into the text "null" and fails the same way.
     */
    public static Calendar parseDate(String date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String inputString1 = "";
        Calendar cal = Calendar.getInstance();
        try {
            inputString1 = "" + date;
            // SimpleDateFormat is lenient by default, so a month of 13 rolls into January of the
            // next year rather than failing.
            cal.setTime(sdf.parse(inputString1));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cal;
    }

    /**
     * Same dd/MM/yyyy format as getCurrentDate, for the day that lies days before today.
     * Calendar.add rolls month and year, so 1 on the first of a month gives the last day of the
     * previous month. A negative value gives a future date, and null throws when it is unboxed.
     */
    public static String getDateDaysAgo(Integer days) {
        final Calendar c = Calendar.getInstance(TimeZone.getDefault());
        c.add(Calendar.DATE, -days);
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH) + 1;
        int day = c.get(Calendar.DAY_OF_MONTH);

        String m, d;
        m = month < 10 ? Utils.concatStringInt("0", month) : String.valueOf(month);
        d = day < 10 ? Utils.concatStringInt("0", day) : String.valueOf(day);

        return d + "/" + m + "/" + year;

    }

    /**
     * Gives a yyyyMMdd key with no separators, so for four-digit years the keys sort as strings in
     * date order. Day 5 of the third month gives the year followed by "0305".
     */
    public static String getDateKeyDaysAgo(Integer days) {
        final Calendar c = Calendar.getInstance(TimeZone.getDefault());
        c.add(Calendar.DATE, -days);
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH) + 1;
        int day = c.get(Calendar.DAY_OF_MONTH);

        String m, d;
        m = month < 10 ? Utils.concatStringInt("0", month) : String.valueOf(month);
        d = day < 10 ? Utils.concatStringInt("0", day) : String.valueOf(day);

        return year + m + d;

    }
    //Datepicker

    public static void showDatePicker(Button dateButton, TextView dateView, Context context) {
        final Calendar c = Calendar.getInstance(TimeZone.getDefault());
        int year, month, day;
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH);
        day = c.get(Calendar.DAY_OF_MONTH);
        // Opens on today, passing the zero-based month as DatePickerDialog expects. The chosen
        // date goes to a DateFieldListener built from the given button and view.
        DatePickerDialog dialog = new DatePickerDialog(context,
                new DateFieldListener(dateButton, dateView), year, month, day);
        dialog.show();
    }

    //Timepicker
    public static void showTimePicker(Button timeButton, TextView timeView, Context context) {
        final Calendar c = Calendar.getInstance(TimeZone.getDefault());
        int hour, minute;
        hour = c.get(Calendar.HOUR_OF_DAY);
        minute = c.get(Calendar.MINUTE);

        // The last argument selects 24-hour mode. The chosen time goes to a TimeSetListener built
        // from the given button and view.
        TimePickerDialog dialog = new TimePickerDialog(context,
                new TimeSetListener(timeButton, timeView), hour, minute, true);
        dialog.show();
    }


    /**
     * Calls the hidden ViewGroup.suppressLayout by reflection. If the method can't be found, this
     * and every later call do nothing, and lookup and call failures are logged rather than thrown.
     */
    public static void suppressLayout(ViewGroup group, boolean suppress) {
        if (!suppressLayoutLookedUp) {
            try {
                suppressLayoutMethod =
                        ViewGroup.class.getDeclaredMethod("suppressLayout", boolean.class);
                suppressLayoutMethod.setAccessible(true);
            } catch (NoSuchMethodException e) {
                Log.i("ViewUtilsApi18", "Failed to retrieve suppressLayout method", e);
            }
            suppressLayoutLookedUp = true;
        }
        if (suppressLayoutMethod != null) {
            try {
                suppressLayoutMethod.invoke(group, suppress);
            } catch (IllegalAccessException e) {
                Log.i("ViewUtilsApi18", "Failed to invoke suppressLayout method", e);
            } catch (InvocationTargetException e) {
                Log.i("ViewUtilsApi18", "Error invoking suppressLayout method", e);
            }
        }
    }

    /**
     * Without reverseLayout it gives the count of adapter positions from child to view inclusive,
     * in either order, so positions 5 and 9 give 5. With reverseLayout it gives a pixel span
     * instead, taken as view's decorated end minus child's decorated start, with no Math.abs as in
     * the other two helpers.
     */
    public static int countItemsBetween(RecyclerView.State state,OrientationHelper helper, View child, View view,
                                        RecyclerView.LayoutManager layoutManager, boolean reverseLayout) {
        if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0
                || child == null || view == null) {
            return 0;
        }

        if (!reverseLayout) {
            return Math.abs(layoutManager.getPosition(child) - layoutManager.getPosition(view)) + 1;
        } else {
            final int laidOutArea = helper.getDecoratedEnd(view)
                    - helper.getDecoratedStart(child);

            // The result is capped at helper.getTotalSpace().
            return Math.min(helper.getTotalSpace(), laidOutArea);
        }
    }

    /**
     * Gives the scroll offset to go with calculateScrollRange: a count of items without
     * reverseLayout, pixels with it.
     */
    public static int calculateScrollPosition(RecyclerView.State state,OrientationHelper helper, View child, View view,
                                             RecyclerView.LayoutManager layoutManager,
                                             boolean reverseLayout, boolean laidOutInReversed) {
        if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0
                || child == null || view == null) {
            return 0;
        }
        // Taking the min and max lets child and view come in either order. With state.getItemCount() 20 and
        // positions 5 and 9, itemsBefore is 10 when laidOutInReversed, otherwise 5.
        final int minPosition = Math.min(layoutManager.getPosition(child), layoutManager.getPosition(view));
        final int maxPosition = Math.max(layoutManager.getPosition(child), layoutManager.getPosition(view));
        // number of items before the visible range, counted from the layout's start
        final int itemsBefore = laidOutInReversed
                ? Math.max(0, state.getItemCount() - maxPosition - 1)
                : Math.max(0, minPosition);
        if (!reverseLayout) {
            return itemsBefore;
        } else {
            final int laidOutArea = Math.abs(helper.getDecoratedEnd(view)
                    - helper.getDecoratedStart(child));
            final int itemRange = Math.abs(layoutManager.getPosition(child)
                    - layoutManager.getPosition(view)) + 1;
            // itemRange is at least 1, so this division never divides by zero.
            final float avgSizePerRow = (float) laidOutArea / itemRange;

            // With itemsBefore 10, an average of 100, and getStartAfterPadding() − getDecoratedStart(child) of 30, this rounds to
            // 1030.
            return Math.round(itemsBefore * avgSizePerRow
                    + (helper.getStartAfterPadding() - helper.getDecoratedStart(child)));
        }
    }

    /**
     * Without reverseLayout the range is the item count. With it, the range is the average row
     * size times the item count, cut toward zero, so 10 rows spanning 1000 pixels with 20 items
     * give 2000.
     */
    public static int calculateScrollRange(RecyclerView.State state,OrientationHelper helper, View child, View view,
                                           RecyclerView.LayoutManager layoutManager, boolean reverseLayout) {
        if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0
                || child == null || view == null) {
            return 0;
        }
        if (!reverseLayout) {
            return state.getItemCount();
        } else {
            final int laidOutArea = helper.getDecoratedEnd(view)
                    - helper.getDecoratedStart(child);
            final int itemRange = Math.abs(layoutManager.getPosition(child)
                    - layoutManager.getPosition(view)) + 1;
            final float avgSizePerRow = (float) laidOutArea / itemRange;

            return (int) (avgSizePerRow * state.getItemCount());
        }
    }

    public static <T> ObjectAnimator animatePath(T object, Property<T, PointF> pointFProperty,Path path){
        // With a null converter the Path's points feed the PointF property directly. The animator
        // comes back unstarted, with duration and other settings left to the caller.
        ObjectAnimator animator = ObjectAnimator.ofObject(object,pointFProperty,null,path);

        return animator;
    }
    /**
     * Lowercases the code, sets it on the Configuration taken from the resources, which is changed
     * in place, and applies it with updateConfiguration, so resources read after this call use the
     * new locale. A code from getLanguageCode can be passed straight in.
     */
    public static void setLocale(String lang, Context context) {
        Resources res = context.getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.setLocale(new Locale(lang.toLowerCase()));
        res.updateConfiguration(conf, dm);
    }

}
