// Stand-in for BoomMenu (com.nightonke.boommenu, 2.1.x API): the library is not served by any
// registry, so this class holds only what the app's callers use. The app builds ham buttons (wide
// pieces with the image left of the text): the piece kind the decompiled code named.
package com.nightonke.boommenu.BoomButtons;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** One boom piece as shown: its image, its text and a rounded background in its colour. */
public class HamButton extends LinearLayout {
    private final GradientDrawable background = new GradientDrawable();
    private final ImageView image;
    private final TextView text;

    private HamButton(Context context, Builder builder) {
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

        setImage(builder.normalImageRes);
        setLabel(builder.normalText);
        setColorRes(builder.normalColorRes);
    }

    /** Redraws the background in the colour resource {@code colorRes} (grey for none). */
    void setColorRes(int colorRes) {
        if (colorRes != 0) {
            background.setColor(getContext().getColor(colorRes));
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

    /**
     * Builder of one piece: the image (a drawable id), the text, the colour as a colour RESOURCE
     * id (R.color.x) and the tap listener. A piece already built from it follows each change.
     */
    public static class Builder {
        private int normalImageRes;
        private String normalText;
        private int normalColorRes;
        private OnBMClickListener listener;
        private HamButton button;

        public Builder normalImageRes(int normalImageRes) {
            this.normalImageRes = normalImageRes;
            if (button != null) {
                button.setImage(normalImageRes);
            }
            return this;
        }

        public Builder normalText(String normalText) {
            this.normalText = normalText;
            if (button != null) {
                button.setLabel(normalText);
            }
            return this;
        }

        public Builder normalColorRes(int normalColorRes) {
            if (this.normalColorRes != normalColorRes) {
                this.normalColorRes = normalColorRes;
                if (button != null) {
                    button.setColorRes(normalColorRes);
                }
            }
            return this;
        }

        public Builder listener(OnBMClickListener listener) {
            this.listener = listener;
            return this;
        }

        /** The tap listener, for the menu button. */
        public OnBMClickListener getListener() {
            return listener;
        }

        /** Builds a fresh piece from this builder; BoomMenuButton calls it when it rebuilds. */
        public HamButton build(Context context) {
            button = new HamButton(context, this);
            return button;
        }
    }
}
