// Stand-in for Google Mobile Ads (com.google.android.gms.ads, 19.x API): the SDK is not served by
// any registry, so this class holds only what the app's code and tests use.
package com.google.android.gms.ads;

/** Why an ad did not load; the app only logs its domain and message. */
public final class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain, AdError cause,
            ResponseInfo responseInfo) {
        // The cause and responseInfo are dropped here.
        super(code, message, domain);
    }
}
