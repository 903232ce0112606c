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
 * Preference screen built from R.xml.pref_notif. Date preferences open DatePreferenceDialog, and
 * every other preference type goes to the superclass handler.
 */
public class NotifPrefsFragment extends b.r.f_2 {

    @Override
    public void f0(Bundle savedInstanceState, String rootKey) {
        e0(R.xml.pref_notif);
        // This runs after the line above and walks W.g, so the preferences it reaches must already
        // be present by then.
        applySummaryProviders(W.g);

        EditTextPreference notifHours = (EditTextPreference) d("notifHours");
        notifHours.U = new EditTextPreference.a_2() {
            @Override
            public void a(EditText editText) {
                // The phone input class brings up a numeric-style keypad that still accepts
                // separators.
                editText.setInputType(InputType.TYPE_CLASS_PHONE);
            }

        };

        EditTextPreference ilePrzed = (EditTextPreference) d("ilePrzed");
        ilePrzed.U = new EditTextPreference.a_2() {
            @Override
            public void a(EditText editText) {
                editText.setInputType(InputType.TYPE_CLASS_PHONE);
            }

        };
    }

    @Override
    public void e(Preference preference) {
        // The dialog gets preference.l_2 and this fragment. Any preference that is not a
        // DatePreference falls through to super.e.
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
        // Groups recurse, so nested categories are covered too. Leaves that are neither date nor
        // text preferences keep their current summary.
        if (preference instanceof PreferenceGroup) {
            PreferenceGroup group = (PreferenceGroup) preference;
            for (int i = 0; i < group.e0(); i++) {
                applySummaryProviders(group.d0(i));
            }
        } else {
            Preference.f_2 provider = null;
            // The date check comes first, so a preference matching both types gets the date
            // provider.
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
