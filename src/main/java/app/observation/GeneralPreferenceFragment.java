package app.observation;

import android.os.Bundle;
import android.text.InputType;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.preference.EditTextPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceGroup;

import com.dorrotix.lactolandrel2.DatePreference;
import com.dorrotix.lactolandrel2.R;

/**
 * General settings screen built from R.xml.pref_general. It uses the same date dialog and summary
 * binding as the export settings.
 */
public class GeneralPreferenceFragment extends PreferenceFragmentCompat {
    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        addPreferencesFromResource(R.xml.pref_general);

        // Bind the summaries of EditText and date preferences to their values.
        bindSummaryProviders(getPreferenceScreen());

        // Show a phone-style keypad when editing the observation count
        // Assumes pref_general defines "ile_obs" as an EditTextPreference. Otherwise creating this
        // screen throws.
        EditTextPreference editTextPreference = findPreference("ile_obs");
        editTextPreference.setOnBindEditTextListener(
                new EditTextPreference.OnBindEditTextListener() {
                    @Override
                    public void onBindEditText(@NonNull EditText editText) {
                        // The binder runs every time the edit dialog opens, so the phone keypad is
                        // applied on each open.
                        editText.setInputType(InputType.TYPE_CLASS_PHONE);
                    }
                });
    }

    @Override
    public void onDisplayPreferenceDialog(Preference preference) {
        DialogFragment dialog = null;
        // Only DatePreference gets the custom dialog. Every other type falls through to super.
        if ( preference instanceof DatePreference ) {
            dialog = DatePreferenceDialog.newInstance(preference.getKey());
        }

        if ( dialog != null ) {
            // The dialog finds its preference by key through this target fragment, so it must be
            // set before show.
            dialog.setTargetFragment(this, 0);
            dialog.show(getFragmentManager(), null);
        } else {
            super.onDisplayPreferenceDialog(preference);
        }

    }

    /**
     * Set the summary provider of preference
     * @param preference preference which might have summary provider
     */
    public final void bindSummaryProviders(Preference preference) {
        // Will recursively set summary providers of preference group to all sub-preferences
        if (preference instanceof PreferenceGroup) {
            PreferenceGroup group = (PreferenceGroup)preference;
            for (int i = 0; i < group.getPreferenceCount(); i++) {
                bindSummaryProviders(group.getPreference(i));
            }
            // A group never gets a summary provider itself; only the leaves reached by the
            // recursion do.
            return;
        }

        // Other types of preferences either don't have summaries or have non-String summaries
        if (preference instanceof EditTextPreference) {
            preference.setSummaryProvider(EditTextPreference.SimpleSummaryProvider.getInstance());
        } else if (preference instanceof DatePreference)  {
            preference.setSummaryProvider(DatePreference.SummaryProvider.getInstance());
        }
    }
}
