package app.observation;

import android.os.Bundle;
import android.text.InputType;
import android.widget.EditText;

import androidx.preference.EditTextPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceGroup;

import com.dorrotix.lactolandrel2.DatePreference;
import com.dorrotix.lactolandrel2.R;

/**
 * Preference screen built from R.xml.pref_notif. Date preferences open DatePreferenceDialog, and
 * every other preference type goes to the superclass handler.
 */
public class NotifPrefsFragment extends PreferenceFragmentCompat {

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        addPreferencesFromResource(R.xml.pref_notif);
        // This runs after the line above and walks the screen, so the preferences it reaches must already
        // be present by then.
        applySummaryProviders(getPreferenceScreen());

        EditTextPreference notifHours = findPreference("notifHours");
        notifHours.setOnBindEditTextListener(new EditTextPreference.OnBindEditTextListener() {
            @Override
            public void onBindEditText(EditText editText) {
                // The phone input class brings up a numeric-style keypad that still accepts
                // separators.
                editText.setInputType(InputType.TYPE_CLASS_PHONE);
            }

        });

        EditTextPreference ilePrzed = findPreference("ilePrzed");
        ilePrzed.setOnBindEditTextListener(new EditTextPreference.OnBindEditTextListener() {
            @Override
            public void onBindEditText(EditText editText) {
                editText.setInputType(InputType.TYPE_CLASS_PHONE);
            }

        });
    }

    @Override
    public void onDisplayPreferenceDialog(Preference preference) {
        // The dialog gets the preference key and this fragment. Any preference that is not a
        // DatePreference falls through to super.onDisplayPreferenceDialog.
        if (preference instanceof DatePreference) {
            DatePreferenceDialog dialog = DatePreferenceDialog.newInstance(preference.getKey());
            dialog.setTargetFragment(this, 0);
            dialog.show(getFragmentManager(), null);
        } else {
            super.onDisplayPreferenceDialog(preference);
        }
    }

    /**
     * Walks the preference tree and sets the summary provider on date and text preferences.
     */
    public final void applySummaryProviders(Preference preference) {
        // Groups recurse, so nested categories are covered too. Leaves that are neither date nor
        // text preferences keep their current summary.
        if (preference instanceof PreferenceGroup) {
            PreferenceGroup group = (PreferenceGroup) preference;
            for (int i = 0; i < group.getPreferenceCount(); i++) {
                applySummaryProviders(group.getPreference(i));
            }
        } else {
            Preference.SummaryProvider provider = null;
            // The date check comes first, so a preference matching both types gets the date
            // provider.
            if (preference instanceof DatePreference) {
                provider = DatePreference.SummaryProvider.getInstance();
            } else if (preference instanceof EditTextPreference) {
                provider = EditTextPreference.SimpleSummaryProvider.getInstance();
            }
            if (provider != null) {
                preference.setSummaryProvider(provider);
            }
        }
    }

}
