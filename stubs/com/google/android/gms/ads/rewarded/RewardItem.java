// Stand-in for Google Mobile Ads (com.google.android.gms.ads, 19.x API): the SDK is not served by
// any registry, so this class holds only what the app's code and tests use.
package com.google.android.gms.ads.rewarded;

/** The reward handed to RewardedAdCallback.onUserEarnedReward; the app does not read it. */
public interface RewardItem {
}
