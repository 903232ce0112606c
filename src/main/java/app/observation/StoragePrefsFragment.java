package app.observation;

import android.os.Bundle;
import android.text.InputType;
import android.widget.EditText;

import androidx.preference.EditTextPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;

import com.dorrotix.lactolandrel2.DatePreference;
import com.dorrotix.lactolandrel2.R;

/**
 * Preference screen built from R.xml.pref_storage. Date preferences open DatePreferenceDialog, and
 * everything else goes to the superclass handler.
 */
public class StoragePrefsFragment extends b.r.f_2 {

    @Override
    public void f0(Bundle savedInstanceState, String rootKey) {
        e0(R.xml.pref_storage);
        applySummaryProviders(W.g);

        EditTextPreference storage = (EditTextPreference) d("czas_mrozonek");
        storage.U = new EditTextPreference.a_2() {
            @Override
            public void a(EditText editText) {
                // The phone input class gives a numeric-style keypad for czas_mrozonek.
                editText.setInputType(InputType.TYPE_CLASS_PHONE);
            }

        };
    }

    @Override
    public void e(Preference preference) {
        // The dialog receives preference.l_2 and this fragment as its target.
        if (preference instanceof DatePreference) {
            DatePreferenceDialog f = DatePreferenceDialog.newInstance(preference.l_2);
            f.d0(this, 0);
            f.e0(r, null);
        } else {
            super.e(preference);
        }
    }

    /**
     * Walks the preference tree and sets the summary provider on date and text preferences.
     */
    public final void applySummaryProviders(Preference preference) {
        // Groups recurse so nested categories are covered. Leaves that are neither date nor text
        // preferences keep their existing summary.
        if (preference instanceof PreferenceGroup) {
            PreferenceGroup group = (PreferenceGroup) preference;
            for (int i = 0; i < group.e0(); i++) {
                applySummaryProviders(group.d0(i));
            }
        } else {
            Preference.f_2 provider = null;
            if (preference instanceof DatePreference) {
                provider = DatePreference.SummaryProvider.getInstance();
            } else if (preference instanceof EditTextPreference) {
                provider = EditTextPreference.c_2.b();
            }
            if (provider != null) {
                preference.L = provider;
                preference.H();
            }
        }
    }

}
