// Stand-in for Google Mobile Ads (com.google.android.gms.ads, 19.x API): the SDK is not served by
// any registry, so this class holds only what the app's code and tests use.
package com.google.android.gms.ads;

/** An error: its message and domain (the code is not kept here). */
public class AdError {
    private final String message;
    private final String domain;

    /**
     * The SDK's AdError returns this code from getCode.
     */
    public AdError(int code, String message, String domain) {
        this.message = message;
        this.domain = domain;
    }

    public String getMessage() {
        return message;
    }

    public String getDomain() {
        return domain;
    }
}
