// Stand-in for Google Mobile Ads (com.google.android.gms.ads, 19.x API): the SDK is not served by
// any registry, so this plain version only lets the app's code run. A load always reports the ad
// loaded, and showing it reports the reward earned at once. All callbacks run on the calling
// thread.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;

/** A rewarded ad for one ad unit. */
public class RewardedAd {

    private boolean loaded;

    public RewardedAd(Context context, String adUnitId) {
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void loadAd(AdRequest request, RewardedAdLoadCallback callback) {
        loaded = true;
        callback.onRewardedAdLoaded();
    }

    public void show(Activity activity, RewardedAdCallback callback) {
        if (!loaded) {
            return;
        }
        loaded = false;
        // Only the reward callback runs; the SDK's callback also reports the ad opened and closed.
        callback.onUserEarnedReward(new RewardItem() {
        });
    }
}
