// Stand-in for the NavigationTabBar library (devlight.io.library.ntb, 1.2.x API). That library is
// not served by any registry, so this small version is written from the app's callers and holds
// only the members they use, under the library's own names.
package devlight.io.library.ntb;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

/**
 * A bar of equal-width tabs, each with an icon and, when titled, its title below. The selected tab
 * is drawn highlighted. A tab is selected by a touch on it or by {@link #setModelIndex}; either
 * way, when the index changes the listener gets the start callback and then the end callback.
 */
public class NavigationTabBar extends View {
    private static final int DIM_ALPHA = 140;
    private static final int HIGHLIGHT_ALPHA = 70;

    private final ArrayList<Model> models = new ArrayList<>();
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private int index = -1;
    private boolean titled;
    private OnTabBarSelectedIndexListener listener;

    public NavigationTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(12 * density);
        setClickable(true);
    }

    /** The tabs, in order. A selected index that no longer exists is dropped. */
    public void setModels(ArrayList<Model> newModels) {
        models.clear();
        models.addAll(newModels);
        if (index >= models.size()) {
            index = -1;
        }
        requestLayout();
        invalidate();
    }

    /**
     * Selects tab {@code index}. When the index changes and a listener is set, the
     * listener hears of it as after a touch. An index outside the models is ignored. There is no
     * animation to cut short here, so {@code force} changes nothing.
     */
    public void setModelIndex(int index, boolean force) {
        select(index);
    }

    /** Shows the titles under the icons. */
    public void setIsTitled(boolean titled) {
        this.titled = titled;
        requestLayout();
        invalidate();
    }

    /** The listener told of each change of the selected tab. */
    public void setOnTabBarSelectedIndexListener(OnTabBarSelectedIndexListener listener) {
        this.listener = listener;
    }

    private void select(int newIndex) {
        if (newIndex < 0 || newIndex >= models.size() || newIndex == index) {
            return;
        }
        index = newIndex;
        invalidate();
        if (listener != null) {
            Model model = models.get(newIndex);
            listener.onStartTabSelected(model, newIndex);
            // The end callback follows the start at once; the library calls it when its selection
            // animation finishes.
            listener.onEndTabSelected(model, newIndex);
        }
    }

    private int tabAt(float x) {
        int count = models.size();
        if (count == 0 || getWidth() <= 0) {
            return -1;
        }
        int tab = (int) (x * count / getWidth());
        return Math.max(0, Math.min(count - 1, tab));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || models.isEmpty()) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            performClick();
            select(tabAt(event.getX()));
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) ((titled ? 64 : 52) * density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = models.size();
        if (count == 0 || getWidth() <= 0 || getHeight() <= 0) {
            return;
        }
        float tabWidth = (float) getWidth() / count;
        float height = getHeight();
        float pad = 4 * density;
        float textArea = titled ? textPaint.getTextSize() + 6 * density : 0;
        float iconSize = Math.max(0, Math.min(tabWidth - 2 * pad, (height - textArea) * 0.55f));
        for (int i = 0; i < count; i++) {
            Model model = models.get(i);
            boolean selected = i == index;
            float left = i * tabWidth;
            float centerX = left + tabWidth / 2;
            if (selected) {
                fillPaint.setColor(model.color);
                fillPaint.setAlpha(HIGHLIGHT_ALPHA);
                canvas.drawRoundRect(left + pad, pad, left + tabWidth - pad, height - pad,
                        6 * density, 6 * density, fillPaint);
                fillPaint.setAlpha(255);
                canvas.drawRect(left + pad, height - 3 * density, left + tabWidth - pad, height,
                        fillPaint);
            }
            int alpha = selected ? 255 : DIM_ALPHA;
            if (model.icon != null) {
                float top = (height - textArea - iconSize) / 2;
                model.icon.setBounds(Math.round(centerX - iconSize / 2), Math.round(top),
                        Math.round(centerX + iconSize / 2), Math.round(top + iconSize));
                model.icon.setAlpha(alpha);
                model.icon.draw(canvas);
            }
            if (titled && model.title != null) {
                textPaint.setColor(model.color);
                textPaint.setAlpha(alpha);
                CharSequence title = TextUtils.ellipsize(model.title, textPaint, tabWidth - 2 * pad,
                        TextUtils.TruncateAt.END);
                float baseline = height - 4 * density - textPaint.descent();
                canvas.drawText(title, 0, title.length(), centerX, baseline, textPaint);
            }
        }
    }

    /** One tab: icon, colour (of its title and its highlight) and title; built by its Builder. */
    public static class Model {
        final Drawable icon;
        final int color;
        final String title;

        Model(Builder builder) {
            this.icon = builder.icon == null ? null : builder.icon.mutate();
            this.color = builder.color;
            this.title = builder.title;
        }

        /** Icon and colour, then the title. */
        public static class Builder {
            private final Drawable icon;
            private final int color;
            private String title;

            public Builder(Drawable icon, int color) {
                this.icon = icon;
                this.color = color;
            }

            public Builder title(String title) {
                this.title = title;
                return this;
            }

            public Model build() {
                return new Model(this);
            }
        }
    }

    /** Told of a tab change: first the start, then the end of the selection. */
    public interface OnTabBarSelectedIndexListener {
        void onStartTabSelected(Model model, int index);

        void onEndTabSelected(Model model, int index);
    }
}
