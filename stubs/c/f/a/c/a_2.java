// Stand-in for BoomMenu (com.nightonke.boommenu, 2.1.x API): the library is not served by any
// registry, so this class carries the short decompiler names the app's callers write.
package c.f.a.c;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One boom piece as shown (BoomButton): its image, its text and a rounded background in its
 * colour. {@code d0} holds the colour as a colour RESOURCE id; {@code D()} redraws the background
 * from it.
 */
public class a_2 extends LinearLayout {
    public int d0;

    private final GradientDrawable background = new GradientDrawable();
    private final ImageView image;
    private final TextView text;

    protected a_2(Context context, int imageRes, String label, int colorRes) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        int pad = Math.round(12 * density);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setPadding(pad, pad, pad, pad);
        setClickable(true);
        background.setCornerRadius(8 * density);
        setBackground(background);

        image = new ImageView(context);
        int size = Math.round(40 * density);
        LayoutParams imageParams = new LayoutParams(size, size);
        imageParams.setMarginEnd(pad);
        addView(image, imageParams);
        text = new TextView(context);
        text.setTextColor(Color.WHITE);
        addView(text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        setImage(imageRes);
        setLabel(label);
        d0 = colorRes;
        D();
    }

    /** Redraws the background in the colour resource {@code d0} (updateButtonDrawable). */
    public void D() {
        if (d0 != 0) {
            background.setColor(getContext().getColor(d0));
        } else {
            background.setColor(Color.GRAY);
        }
    }

    void setImage(int imageRes) {
        // ImageView logs and shows nothing for an id it cannot resolve.
        image.setImageResource(imageRes);
    }

    void setLabel(String label) {
        text.setText(label);
    }
}
