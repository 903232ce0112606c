/*
 * Preference screen built from the pref_kpi_info XML. It opens its own DatePreferenceDialog for
 * each DatePreference and hands every other preference's dialog to the library. At creation it
 * walks the whole preference tree and attaches summary providers to the date and text preferences
 * at any depth.
 */
package app.observation;

import android.os.Bundle;

import androidx.preference.EditTextPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceGroup;

import com.dorrotix.lactolandrel2.DatePreference;
import com.dorrotix.lactolandrel2.R;

public class SettingsFragment extends PreferenceFragmentCompat {

    @Override
    public void onDisplayPreferenceDialog(Preference preference) {
        // A DatePreference gets a DatePreferenceDialog created from the preference's key, with
        // this fragment set as its target; every other type falls back to the library's dialog
        // handling.
        if (preference instanceof DatePreference) {
            DatePreferenceDialog dialogFragment = DatePreferenceDialog.newInstance(preference.getKey());
            dialogFragment.setTargetFragment(this, 0);
            dialogFragment.show(getFragmentManager(), null);
        } else {
            super.onDisplayPreferenceDialog(preference);
        }
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        addPreferencesFromResource(R.xml.pref_kpi_info);
        // Summary providers are attached only after the XML is loaded, since the walk starts from
        // the screen that loading creates.
        applySummaryProvider(getPreferenceScreen());
    }

    /**
     * Recurses through every PreferenceGroup, including the screen itself, so nested leaves are
     * reached. DatePreference is tested before EditTextPreference. Leaves of any other type get no
     * summary provider.
     */
    public final void applySummaryProvider(Preference preference) {
        Preference.SummaryProvider summaryProvider;
        if (preference instanceof PreferenceGroup) {
            PreferenceGroup preferenceGroup = (PreferenceGroup) preference;
            for (int i = 0; i < preferenceGroup.getPreferenceCount(); i++) {
                applySummaryProvider(preferenceGroup.getPreference(i));
            }
        } else if (preference instanceof DatePreference) {
            summaryProvider = DatePreference.SummaryProvider.getInstance();
            preference.setSummaryProvider(summaryProvider);
        } else if (preference instanceof EditTextPreference) {
            summaryProvider = EditTextPreference.SimpleSummaryProvider.getInstance();
            preference.setSummaryProvider(summaryProvider);
        }
    }
}
