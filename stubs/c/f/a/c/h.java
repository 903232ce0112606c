// Stand-in for BoomMenu (com.nightonke.boommenu, 2.1.x API): the library is not served by any
// registry, so this class carries the short decompiler names the app's callers write.
package c.f.a.c;

import android.content.Context;

/** The piece kind the app builds; only its builder {@link b_2} is named by the callers. */
public class h extends a_2 {
    private h(Context context, b_2 builder) {
        super(context, builder.imageRes, builder.text, builder.K);
    }

    /**
     * Builder of one piece: {@code c(int)} the image (a drawable id), {@code e(String)} the text,
     * {@code K} the colour as a colour RESOURCE id (R.color.x), {@code d} the tap listener.
     * {@code b()} is the piece last built from it, or null before the menu has built it.
     */
    public static class b_2 {
        public int K;
        public j d;

        private int imageRes;
        private String text;
        private h button;

        public b_2 c(int imageRes) {
            this.imageRes = imageRes;
            if (button != null) {
                button.setImage(imageRes);
            }
            return this;
        }

        public b_2 e(String text) {
            this.text = text;
            if (button != null) {
                button.setLabel(text);
            }
            return this;
        }

        public a_2 b() {
            return button;
        }

        /** Builds a fresh piece from this builder; BoomMenuButton calls it when it rebuilds. */
        public h build(Context context) {
            button = new h(context, this);
            return button;
        }
    }
}
