package app.observation;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;

import androidx.preference.PreferenceDialogFragmentCompat;

import com.dorrotix.lactolandrel2.DatePreference;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Objects;

/**
 * Date preference dialog, which allows the user to select a date.
 */
public class DatePreferenceDialog extends PreferenceDialogFragmentCompat {
    /**
     * The date is kept as year, month (1-based) and day; the picker's 0-based month is converted
     * on the way in and out.
     */
    public DatePicker datePicker;
    public int year, day, month;

    /**
     * Function called to create instance.
     * @param key key prop of preference
     * @return dialog for the preference with the given key
     */
    public static DatePreferenceDialog newInstance(String key) {
        // PreferenceDialogFragmentCompat reads ARG_KEY to look up its preference through the
        // target fragment.
        final DatePreferenceDialog fragment = new DatePreferenceDialog();
        // Pass the preference key as argument
        final Bundle args = new Bundle(1);
        args.putString(ARG_KEY, key);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The stored value is read as "year-month-day" with numeric parts. Parts need no zero
        // padding because each one is parsed as an int.
        String date = ((DatePreference)getPreference()).dateValue;
        // If date not valid, set date to current date
        if ( date == null || date.isEmpty() ) {
            final Calendar c = Calendar.getInstance();
            // A null or empty value falls back to today's date in the same dash-separated form.
            date = new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
        }

        // A value with fewer than three dash-separated parts, or with a non-numeric part, throws
        // here.
        String substr = date.split("-")[0];
        this.year = Integer.parseInt(substr);
        substr = date.split("-")[1];
        this.month = Integer.parseInt(substr);
        substr = date.split("-")[2];
        this.day = Integer.parseInt(substr);
    }

    @Override
    public View onCreateDialogView(Context context) {
        this.datePicker = new DatePicker(getContext());
        this.datePicker.setCalendarViewShown(false);
        return this.datePicker;
    }

    @Override
    public void onBindDialogView(View view) {
        super.onBindDialogView(view);
        // DatePicker months are 0-based, so the stored month 3 is passed in as 2.
        this.datePicker.updateDate(this.year, this.month-1, this.day);
    }

    @Override
    public void onDialogClosed(boolean positiveResult) {
        if ( positiveResult ) {
            this.year = this.datePicker.getYear();
            // The month is turned back to 1-based before it is saved.
            this.month = this.datePicker.getMonth()+1;
            this.day = this.datePicker.getDayOfMonth();

            // Parts are not zero-padded: month 3 and day 7 are written as "3" and "7", not "03"
            // and "07".
            String newDateValue = String.valueOf(this.year) + "-" + String.valueOf(this.month) + "-" +String.valueOf(this.day);
            DatePreference preference = (DatePreference)getPreference();
            Objects.requireNonNull(preference);
            // Remember whether dependents were disabled before the change
            boolean previousDisableDependents = preference.shouldDisableDependents();
            // Update the value in preference
            preference.dateValue = newDateValue;
            // Save the new value in preference
            preference.persistString(newDateValue);
            // Find out whether to disable its dependents
            boolean newDisableDependents = preference.shouldDisableDependents();
            // If disable status changes, notify its dependents of the changes
            if (newDisableDependents != previousDisableDependents)
                preference.notifyDependencyChange(newDisableDependents);
            // Notify preference that the value has been changed
            preference.notifyChanged();
        }
    }

}
