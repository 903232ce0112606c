// Stand-in for BoomMenu (com.nightonke.boommenu, 2.1.x API): the library is not served by any
// registry, so this small version is written from the app's callers and holds only the members
// they use. Tapping the button lists its pieces in a plain dialog; tapping a piece calls its
// builder's listener. Tests "tap" piece i with boomPiece(i), which the library does not have.
package com.nightonke.boommenu;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import com.nightonke.boommenu.BoomButtons.HamButton;
import com.nightonke.boommenu.BoomButtons.OnBMClickListener;
import com.nightonke.boommenu.Piece.PiecePlaceEnum;

import java.util.ArrayList;

/** A round button that opens its pieces; each piece is built from one added builder. */
public class BoomMenuButton extends View {
    /** The pieces' builders in order; {@link #rebuild()} builds the pieces from them. */
    private final ArrayList<HamButton.Builder> boomButtonBuilders = new ArrayList<>();

    private final ArrayList<HamButton> pieces = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private Dialog dialog;

    public BoomMenuButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        setClickable(true);
    }

    /** How the pieces are placed; only their number is used. This stand-in always has three. */
    public PiecePlaceEnum getPiecePlaceEnum() {
        return PiecePlaceEnum.HAM_3;
    }

    /** Adds one piece, after those added before. */
    public void addBuilder(HamButton.Builder builder) {
        boomButtonBuilders.add(builder);
        rebuild();
    }

    /** Rebuilds one piece per builder; an open piece list is closed. */
    private void rebuild() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        pieces.clear();
        for (int i = 0; i < boomButtonBuilders.size(); i++) {
            final int index = i;
            HamButton piece = boomButtonBuilders.get(i).build(getContext());
            piece.setOnClickListener(view -> pieceTapped(index));
            pieces.add(piece);
        }
    }

    /** Taps piece {@code index} as a user would in the opened list (for tests). */
    public void boomPiece(int index) {
        pieces.get(index).performClick();
    }

    @Override
    public boolean performClick() {
        super.performClick();
        openPieces();
        return true;
    }

    private void openPieces() {
        int gap = Math.round(8 * density);
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        list.setPadding(gap, gap, gap, gap);
        for (HamButton piece : pieces) {
            if (piece.getParent() instanceof ViewGroup) {
                ((ViewGroup) piece.getParent()).removeView(piece);
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(gap, gap, gap, gap);
            list.addView(piece, params);
        }
        dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(list);
        dialog.show();
    }

    private void pieceTapped(int index) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        OnBMClickListener listener = boomButtonBuilders.get(index).getListener();
        if (listener != null) {
            listener.onBoomButtonClick(index);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = Math.round(56 * density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec),
                resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        if (radius <= 0) {
            return;
        }
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        paint.setColor(0xFFFF4081);
        canvas.drawCircle(centerX, centerY, radius, paint);
        // One white dot per piece, in a row.
        paint.setColor(Color.WHITE);
        // Pieces are drawn as dots here; the library draws ham pieces as short bars.
        int count = getPiecePlaceEnum().pieceNumber();
        float dot = radius / 8;
        float step = dot * 3;
        float startX = centerX - step * (count - 1) / 2;
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(startX + i * step, centerY, dot, paint);
        }
    }
}
