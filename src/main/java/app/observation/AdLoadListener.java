package app.observation;

import android.util.Log;
import android.widget.Toast;

import com.dorrotix.lactolandrel2.AddActivityNew;

public class AdLoadListener extends c.e.b.a.a.c0.d_2 {
    public final AddActivityNew activity;

    public AdLoadListener(AddActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void b() {
        activity.interstitialAd.c(activity, new c.e.b.a.a.c0.c_2() {
            @Override
            public void a(c.e.b.a.a.c0.a_2 reward) {
                /* save the date of ad watching */
                activity.prefsEditor.putString("ExpireAdDate", "" + app.settings.PreferenceUtils.getCurrentDate()).commit();
                activity.showFragment(3);
            }
        });
    }


    @Override
    public void a(c.e.b.a.a.l adError) {
        // Any load error gives the same toast. Both error fields are logged.
        Toast.makeText(activity, "No Internet connection or problems with ad loading", Toast.LENGTH_SHORT).show();
        Log.d("SCIEZKA", adError.c_4 + "\n" + adError.b);
    }
}
