/*
 * Handles the result of loading a rewarded ad for the AddActivityNew it holds. Once the ad loads,
 * the activity's interstitialAd is shown straight away. When the user earns the reward, the
 * current date is committed under ExpireAdDate and fragment 3 is shown. A failed load shows a
 * short toast and logs the error's domain and message.
 */
package app.observation;

import android.util.Log;
import android.widget.Toast;

import com.dorrotix.lactolandrel2.AddActivityNew;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class AdLoadListener extends RewardedAdLoadCallback {
    public final AddActivityNew activity;

    public AdLoadListener(AddActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void onRewardedAdLoaded() {
        activity.interstitialAd.show(activity, new RewardedAdCallback() {
            @Override
            public void onUserEarnedReward(RewardItem reward) {
                /* save the date of ad watching */
                activity.prefsEditor.putString("ExpireAdDate", "" + app.settings.PreferenceUtils.getCurrentDate()).commit();
                activity.showFragment(3);
            }
        });
    }


    @Override
    public void onRewardedAdFailedToLoad(LoadAdError adError) {
        Toast.makeText(activity, "No Internet connection or problems with ad loading", Toast.LENGTH_SHORT).show();
        Log.d("SCIEZKA", adError.getDomain() + "\n" + adError.getMessage());
    }
}
