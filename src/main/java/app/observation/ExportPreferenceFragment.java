package app.observation;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.preference.EditTextPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceGroup;

import com.dorrotix.lactolandrel2.DatePreference;
import com.dorrotix.lactolandrel2.R;

/**
 * Settings screen built from R.xml.pref_export. Date preferences open their own picker dialog; all
 * other preferences keep the library dialog.
 */
public class ExportPreferenceFragment extends PreferenceFragmentCompat {
    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        addPreferencesFromResource(R.xml.pref_export);

        // Bind the summaries of EditText and date preferences to their values.
        bindSummaryProviders(getPreferenceScreen());
    }

    @Override
    public void onDisplayPreferenceDialog(Preference preference) {
        DialogFragment dialog = null;
        // Only DatePreference gets the custom dialog. Every other type, or a null result, falls
        // through to super.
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
