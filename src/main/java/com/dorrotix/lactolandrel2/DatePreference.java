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
    public Object P(TypedArray a, int index) {
        return a.getString(index);
    }

    @Override
    public void U(Object defaultValue) {
        String newValue = B((String) defaultValue);

        // The result of a0() is taken before and after storing the value, so I() runs only when
        // that result changes.
        boolean wasBlocking = a0();
        dateValue = newValue;
        X(newValue);
        boolean isBlocking = a0();
        if (isBlocking != wasBlocking) I(isBlocking);

        H();
    }


    public static final class SummaryProvider implements Preference.f_2 {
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
        public CharSequence a(Preference preference) {
            // Throws ClassCastException if this provider is attached to any other Preference type.
            DatePreference datePreference = (DatePreference) preference;
            return TextUtils.isEmpty(datePreference.dateValue) ? "rrrr-mm-dd" : datePreference.dateValue;
        }
    }

}
