// Stand-in for Google Mobile Ads (com.google.android.gms.ads, 19.x API): the SDK is not served by
// any registry, so this class holds only what the app's code and tests use.
package com.google.android.gms.ads;

/** What the ad server answered; here a parameter type only. */
public final class ResponseInfo {
    private ResponseInfo() {
    }
}
