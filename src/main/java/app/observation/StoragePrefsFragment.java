/*
 * Settings screen built from R.xml.pref_storage. onCreatePreferences loads the XML, attaches
 * summary providers across the tree and limits the "czas_mrozonek" editor to a phone-style keypad.
 * onDisplayPreferenceDialog sends DatePreference items to DatePreferenceDialog and every other
 * preference to the default handling.
 */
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

public class StoragePrefsFragment extends PreferenceFragmentCompat {

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        addPreferencesFromResource(R.xml.pref_storage);
        // This must come after addPreferencesFromResource, because before that call the screen
        // holds no preferences to walk.
        applySummaryProviders(getPreferenceScreen());

        // findPreference gives null if pref_storage has no "czas_mrozonek" key, and the next line
        // would then throw.
        EditTextPreference storageTime = findPreference("czas_mrozonek");
        storageTime.setOnBindEditTextListener(new EditTextPreference.OnBindEditTextListener() {
            @Override
            public void onBindEditText(EditText editText) {
                // TYPE_CLASS_PHONE brings up a digit keypad instead of the full keyboard.
                editText.setInputType(InputType.TYPE_CLASS_PHONE);
            }

        });
    }

    @Override
    public void onDisplayPreferenceDialog(Preference preference) {
        // The dialog receives the preference key and this fragment as its target.
        if (preference instanceof DatePreference) {
            DatePreferenceDialog dialog = DatePreferenceDialog.newInstance(preference.getKey());
            dialog.setTargetFragment(this, 0);
            // A null tag means the dialog is not looked up later by name.
            dialog.show(getFragmentManager(), null);
        } else {
            super.onDisplayPreferenceDialog(preference);
        }
    }

    /**
     * Walks the preference tree and sets the summary provider on date and text preferences.
     */
    public final void applySummaryProviders(Preference preference) {
        // Groups are only walked, never given a provider, so leaves inside nested categories still
        // get one.
        if (preference instanceof PreferenceGroup) {
            PreferenceGroup group = (PreferenceGroup) preference;
            for (int i = 0; i < group.getPreferenceCount(); i++) {
                applySummaryProviders(group.getPreference(i));
            }
        } else {
            Preference.SummaryProvider provider = null;
            if (preference instanceof DatePreference) {
                provider = DatePreference.SummaryProvider.getInstance();
            } else if (preference instanceof EditTextPreference) {
                provider = EditTextPreference.SimpleSummaryProvider.getInstance();
            }
            // Preferences of any other type keep whatever summary the XML gave them.
            if (provider != null) {
                preference.setSummaryProvider(provider);
            }
        }
    }

}
