package app.observation;

import android.os.Bundle;

import androidx.preference.EditTextPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;

import com.dorrotix.lactolandrel2.DatePreference;
import com.dorrotix.lactolandrel2.R;

public class SettingsFragment extends b.r.f_2 {

    @Override
    public void e(Preference preference) {
        if (preference instanceof DatePreference) {
            DatePreferenceDialog dialogFragment = DatePreferenceDialog.newInstance(preference.l_2);
            dialogFragment.d0(this, 0);
            dialogFragment.e0(r, null);
        } else {
            super.e(preference);
        }
    }

    @Override
    public void f0(Bundle bundle, String str) {
        e0(R.xml.pref_kpi_info);
        applySummaryProvider(W.g);
    }

    /**
     * Recurses through nested groups. Only DatePreference and EditTextPreference get a summary
     * provider; other types keep theirs.
     */
    public final void applySummaryProvider(Preference preference) {
        Preference.f_2 summaryProvider;
        if (preference instanceof PreferenceGroup) {
            PreferenceGroup preferenceGroup = (PreferenceGroup) preference;
            for (int i = 0; i < preferenceGroup.e0(); i++) {
                applySummaryProvider(preferenceGroup.d0(i));
            }
        } else if (preference instanceof DatePreference) {
            summaryProvider = DatePreference.SummaryProvider.getInstance();
            preference.L = summaryProvider;
            preference.H();
        } else if (preference instanceof EditTextPreference) {
            summaryProvider = EditTextPreference.c_2.b();
            preference.L = summaryProvider;
            preference.H();
        }
    }
}
