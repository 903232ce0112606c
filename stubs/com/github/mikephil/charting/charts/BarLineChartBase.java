// Stand-in for MPAndroidChart (not served by any registry): charts.BarLineChartBase.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * A chart view that draws its data's bar series as bars and its line series as joined points,
 * each against the Y axis the series follows, with both Y axes, the X axis, the legend and the
 * description. A tap selects the nearest entry and shows the marker over it.
 */
public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>>
        extends View {
    /**
     * Bars are always 0.8 x units wide here, with no way to change it; MPAndroidChart's BarData
     * defaults to 0.85 and lets the width be set.
     */
    private static final float BAR_WIDTH = 0.8f;
    private static final int Y_LABEL_COUNT = 6;

    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final XAxis xAxis = new XAxis();
    private final RectF extraOffsets = new RectF();
    private final RectF content = new RectF();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float gap = Utils.convertDpToPixel(5f);

    private T data;
    private IMarker marker;
    private boolean touchEnabled = true;
    private IDataSet<?> selectedSet;
    private Entry selectedEntry;

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Hands the data to the chart; a selection made before is dropped. */
    public void setData(T data) {
        this.data = data;
        selectedSet = null;
        selectedEntry = null;
    }

    public T getData() {
        return data;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    /** Extra margins in dp. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraOffsets.set(Utils.convertDpToPixel(left), Utils.convertDpToPixel(top),
                Utils.convertDpToPixel(right), Utils.convertDpToPixel(bottom));
    }

    public void setMarker(IMarker marker) {
        this.marker = marker;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled) {
            return false;
        }
        // Only the end of a tap selects here; MPAndroidChart's chart also drags and pinch-zooms by
        // default, and tapping the already selected entry again clears the selection.
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            select(event.getX(), event.getY());
        }
        return true;
    }

    /** Selects the entry whose point is nearest in x to the tap (then nearest in y). */
    private void select(float touchX, float touchY) {
        if (!prepare()) {
            return;
        }
        IDataSet<?> bestSet = null;
        Entry best = null;
        int bestSetIndex = -1;
        float bestDx = Float.MAX_VALUE;
        float bestDy = Float.MAX_VALUE;
        for (int setIndex = 0; setIndex < data.getDataSets().size(); setIndex++) {
            IDataSet<?> set = data.getDataSets().get(setIndex);
            AxisBase axis = axisOf(set);
            for (int index = 0; index < set.getEntryCount(); index++) {
                Entry entry = set.getEntryForIndex(index);
                if (entry == null) {
                    continue;
                }
                float dx = Math.abs(xPixel(entry.getX()) - touchX);
                float dy = Math.abs(yPixel(entry.getY(), axis) - touchY);
                if (dx < bestDx || (dx == bestDx && dy < bestDy)) {
                    bestDx = dx;
                    bestDy = dy;
                    best = entry;
                    bestSet = set;
                    bestSetIndex = setIndex;
                }
            }
        }
        if (best == null) {
            return;
        }
        selectedSet = bestSet;
        selectedEntry = best;
        if (marker != null) {
            marker.refreshContent(best, new Highlight(best.getX(), best.getY(), bestSetIndex));
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no data this draws nothing at all, whereas MPAndroidChart writes a no-data message
        // in the empty chart.
        if (!prepare()) {
            return;
        }
        drawYAxis(canvas, axisLeft, true);
        drawYAxis(canvas, axisRight, false);
        drawXAxis(canvas);

        canvas.save();
        canvas.clipRect(content);
        // Entry values are never written as text beside bars or points here, which
        // MPAndroidChart's data sets do by default.
        for (IDataSet<?> set : data.getDataSets()) {
            if (set instanceof IBarDataSet) {
                drawBars(canvas, set);
            } else if (set instanceof ILineDataSet) {
                drawLine(canvas, (ILineDataSet) set);
            }
        }
        canvas.restore();

        drawLegend(canvas);
        if (description.isEnabled()) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(description.getTextColor());
            paint.setTextSize(description.getTextSize());
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), content.right - gap, content.bottom - gap,
                    paint);
        }
        // Only the marker shows the selection here; MPAndroidChart also draws a highlight on the
        // chosen entry, such as a shaded bar or crossing lines.
        if (marker != null && selectedEntry != null) {
            marker.draw(canvas, xPixel(selectedEntry.getX()),
                    yPixel(selectedEntry.getY(), axisOf(selectedSet)));
        }
    }

    /** Sets the axes' ranges and the content area; false when there is nothing to draw. */
    private boolean prepare() {
        if (data == null || getWidth() == 0 || getHeight() == 0) {
            return false;
        }
        float xMin = data.getXMin();
        float xMax = data.getXMax();
        if (xMin > xMax) {
            xMin = 0f;
            xMax = 0f;
        }
        for (IDataSet<?> set : data.getDataSets()) {
            if (set instanceof IBarDataSet) {
                xMin -= BAR_WIDTH / 2f;
                xMax += BAR_WIDTH / 2f;
                break;
            }
        }
        xAxis.calculate(xMin, xMax);
        calculateY(axisLeft, YAxis.AxisDependency.LEFT);
        calculateY(axisRight, YAxis.AxisDependency.RIGHT);

        float left = extraOffsets.left + yLabelsWidth(axisLeft);
        float right = getWidth() - extraOffsets.right - yLabelsWidth(axisRight);
        float top = extraOffsets.top;
        if ((axisLeft.isEnabled() && axisLeft.isDrawLabelsEnabled())
                || (axisRight.isEnabled() && axisRight.isDrawLabelsEnabled())) {
            top += Math.max(axisLeft.getTextSize(), axisRight.getTextSize()) / 2f;
        }
        float bottom = getHeight() - extraOffsets.bottom;
        if (xAxis.isEnabled() && xAxis.isDrawLabelsEnabled()) {
            bottom -= xAxis.getTextSize() + gap;
        }
        if (legend.isEnabled()) {
            bottom -= legend.getTextSize() + 2f * gap;
        }
        content.set(left, top, Math.max(left + 1f, right), Math.max(top + 1f, bottom));
        return true;
    }

    /** The Y range covers the data on that axis and zero, unless set on the axis. */
    private void calculateY(YAxis axis, YAxis.AxisDependency side) {
        float min = data.getYMin(side);
        float max = data.getYMax(side);
        if (min > max) {
            min = 0f;
            max = 0f;
        }
        // No margin is added above or below the data here; MPAndroidChart's YAxis by default pads
        // each end by a tenth of the range.
        axis.calculate(Math.min(0f, min), Math.max(0f, max));
    }

    private AxisBase axisOf(IDataSet<?> set) {
        return set.getAxisDependency() == YAxis.AxisDependency.RIGHT ? axisRight : axisLeft;
    }

    private float xPixel(float x) {
        float range = xAxis.getAxisMaximum() - xAxis.getAxisMinimum();
        return content.left + (x - xAxis.getAxisMinimum()) / range * content.width();
    }

    private float yPixel(float y, AxisBase axis) {
        float range = axis.getAxisMaximum() - axis.getAxisMinimum();
        return content.bottom - (y - axis.getAxisMinimum()) / range * content.height();
    }

    /** Label values from min to max, at most about count of them, a "nice" step apart. */
    private static List<Float> labelValues(AxisBase axis, int count) {
        List<Float> values = new ArrayList<>();
        float min = axis.getAxisMinimum();
        float max = axis.getAxisMaximum();
        double step = Math.max((max - min) / (double) Math.max(1, count), axis.getGranularity());
        if (!(step > 0) || Double.isInfinite(step)) {
            return values;
        }
        double magnitude = Math.pow(10, Math.floor(Math.log10(step)));
        double normalized = step / magnitude;
        step = (normalized > 5 ? 10 : normalized > 2 ? 5 : normalized > 1 ? 2 : 1) * magnitude;
        double first = Math.ceil(min / step) * step;
        for (int k = 0; k < 1000; k++) {
            double value = first + k * step;
            if (value > max + step * 1e-6) {
                break;
            }
            values.add((float) value);
        }
        return values;
    }

    private float yLabelsWidth(YAxis axis) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) {
            return 0f;
        }
        paint.setTextSize(axis.getTextSize());
        float width = 0f;
        for (float value : labelValues(axis, Y_LABEL_COUNT)) {
            width = Math.max(width,
                    paint.measureText(axis.getValueFormatter().getFormattedValue(value)));
        }
        return width + 2f * gap;
    }

    private void drawYAxis(Canvas canvas, YAxis axis, boolean left) {
        if (!axis.isEnabled()) {
            return;
        }
        List<Float> values = labelValues(axis, Y_LABEL_COUNT);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(Utils.convertDpToPixel(1f));
        if (axis.isDrawGridLinesEnabled()) {
            paint.setColor(Color.LTGRAY);
            for (float value : values) {
                float y = yPixel(value, axis);
                canvas.drawLine(content.left, y, content.right, y, paint);
            }
        }
        float edge = left ? content.left : content.right;
        if (axis.isDrawAxisLineEnabled()) {
            paint.setColor(Color.GRAY);
            canvas.drawLine(edge, content.top, edge, content.bottom, paint);
        }
        if (axis.isDrawLabelsEnabled()) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(axis.getTextColor());
            paint.setTextSize(axis.getTextSize());
            paint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
            float x = left ? edge - gap : edge + gap;
            for (float value : values) {
                canvas.drawText(axis.getValueFormatter().getFormattedValue(value), x,
                        yPixel(value, axis) + axis.getTextSize() / 3f, paint);
            }
        }
    }

    private void drawXAxis(Canvas canvas) {
        if (!xAxis.isEnabled()) {
            return;
        }
        paint.setTextSize(xAxis.getTextSize());
        float labelWidth = 0f;
        int first = (int) Math.ceil(xAxis.getAxisMinimum());
        int last = (int) Math.floor(xAxis.getAxisMaximum());
        for (int x = first; x <= last && x - first < 500; x++) {
            labelWidth = Math.max(labelWidth,
                    paint.measureText(xAxis.getValueFormatter().getFormattedValue(x)));
        }
        int count = Math.max(1, (int) (content.width() / (labelWidth + gap)));
        List<Float> values = labelValues(xAxis, count);

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(Utils.convertDpToPixel(1f));
        if (xAxis.isDrawGridLinesEnabled()) {
            paint.setColor(Color.LTGRAY);
            for (float value : values) {
                float x = xPixel(value);
                canvas.drawLine(x, content.top, x, content.bottom, paint);
            }
        }
        if (xAxis.isDrawAxisLineEnabled()) {
            paint.setColor(Color.GRAY);
            canvas.drawLine(content.left, content.bottom, content.right, content.bottom, paint);
        }
        if (xAxis.isDrawLabelsEnabled()) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(xAxis.getTextColor());
            paint.setTextAlign(Paint.Align.CENTER);
            float y = content.bottom + gap + xAxis.getTextSize();
            for (float value : values) {
                String label = xAxis.getValueFormatter().getFormattedValue(value);
                canvas.drawText(label, xPixel(value), y, paint);
            }
        }
    }

    private void drawBars(Canvas canvas, IDataSet<?> set) {
        AxisBase axis = axisOf(set);
        paint.setStyle(Paint.Style.FILL);
        paint.setPathEffect(null);
        for (int index = 0; index < set.getEntryCount(); index++) {
            Entry entry = set.getEntryForIndex(index);
            if (entry == null) {
                continue;
            }
            paint.setColor(set.getColor(index));
            float x = entry.getX();
            float y = entry.getY();
            canvas.drawRect(xPixel(x - BAR_WIDTH / 2f), yPixel(Math.max(y, 0f), axis),
                    xPixel(x + BAR_WIDTH / 2f), yPixel(Math.min(y, 0f), axis), paint);
        }
    }

    private void drawLine(Canvas canvas, ILineDataSet set) {
        AxisBase axis = axisOf(set);
        Path path = new Path();
        boolean started = false;
        for (int index = 0; index < set.getEntryCount(); index++) {
            Entry entry = set.getEntryForIndex(index);
            if (entry == null) {
                continue;
            }
            if (started) {
                path.lineTo(xPixel(entry.getX()), yPixel(entry.getY(), axis));
            } else {
                path.moveTo(xPixel(entry.getX()), yPixel(entry.getY(), axis));
                started = true;
            }
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(Utils.convertDpToPixel(set.getLineWidth()));
        paint.setColor(set.getColor(0));
        paint.setPathEffect(set.getDashPathEffect());
        canvas.drawPath(path, paint);
        paint.setPathEffect(null);

        // Point circles are solid here; MPAndroidChart's LineDataSet draws them with a hole by
        // default.
        paint.setStyle(Paint.Style.FILL);
        float radius = Utils.convertDpToPixel(set.getCircleRadius());
        for (int index = 0; index < set.getEntryCount(); index++) {
            Entry entry = set.getEntryForIndex(index);
            if (entry != null) {
                paint.setColor(set.getCircleColor(index));
                canvas.drawCircle(xPixel(entry.getX()), yPixel(entry.getY(), axis), radius, paint);
            }
        }
    }

    /** One colour box and label per labelled data set, in a row under the chart. */
    private void drawLegend(Canvas canvas) {
        if (!legend.isEnabled()) {
            return;
        }
        float size = legend.getTextSize();
        float x = extraOffsets.left + legend.getXOffset();
        float y = getHeight() - extraOffsets.bottom - gap;
        paint.setTextSize(size);
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setStyle(Paint.Style.FILL);
        for (IDataSet<?> set : data.getDataSets()) {
            String label = set.getLabel();
            if (label == null || label.isEmpty()) {
                continue;
            }
            paint.setColor(set.getColor(0));
            canvas.drawRect(x, y - size, x + size, y, paint);
            x += size + gap;
            paint.setColor(legend.getTextColor());
            canvas.drawText(label, x, y, paint);
            x += paint.measureText(label) + 2f * gap;
        }
    }
}
