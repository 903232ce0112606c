package com.dorrotix.lactolandrel2;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.preference.DialogPreference;
import androidx.preference.Preference;

public class DatePreference extends DialogPreference {
    public String dateValue;

    public DatePreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public Object onGetDefaultValue(TypedArray a, int index) {
        return a.getString(index);
    }

    @Override
    public void onSetInitialValue(Object defaultValue) {
        String newValue = getPersistedString((String) defaultValue);

        // The result of shouldDisableDependents() is taken before and after storing the value, so
        // notifyDependencyChange() runs only when that result changes.
        boolean wasBlocking = shouldDisableDependents();
        dateValue = newValue;
        persistString(newValue);
        boolean isBlocking = shouldDisableDependents();
        if (isBlocking != wasBlocking) notifyDependencyChange(isBlocking);

        notifyChanged();
    }

    // Public here so that DatePreferenceDialog (another package) can save and refresh the value.
    @Override
    public boolean persistString(String value) {
        return super.persistString(value);
    }

    @Override
    public void notifyChanged() {
        super.notifyChanged();
    }


    public static final class SummaryProvider implements Preference.SummaryProvider {
        public static SummaryProvider instance;

        /**
         * Created on first call; every later call returns the same instance.
         */
        public static SummaryProvider getInstance() {
            if (instance == null) {
                instance = new SummaryProvider();
            }
            return instance;
        }

        // Shows the stored date as the preference summary, or a date pattern when none is set
        @Override
        public CharSequence provideSummary(Preference preference) {
            // Throws ClassCastException if this provider is attached to any other Preference type.
            DatePreference datePreference = (DatePreference) preference;
            return TextUtils.isEmpty(datePreference.dateValue) ? "rrrr-mm-dd" : datePreference.dateValue;
        }
    }

}
