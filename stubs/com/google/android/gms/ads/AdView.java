// Stand-in for Google Mobile Ads (com.google.android.gms.ads, 19.x API): the SDK is not served by
// any registry, so this plain version only lets the app's code run. There is no ad network here:
// the banner stays empty and its listener is never called.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Banner from XML. It draws nothing and takes no height unless the layout fixes one. */
public class AdView extends View {
    private AdListener adListener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Nothing to load here, so nothing happens and no callback runs. */
    public void loadAd(AdRequest request) {
    }

    /** Kept, never called. */
    public void setAdListener(AdListener listener) {
        this.adListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(0, widthMeasureSpec), resolveSize(0, heightMeasureSpec));
    }
}
