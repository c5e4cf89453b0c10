/*
 * Stand-in for MPAndroidChart (not served by any registry here): a plain View that draws the
 * lines of its LineData on a Canvas, with x-axis labels, optional vertical grid lines, point
 * labels, a legend, and a marker line at a touched point when highlighting is on.
 * Written from this project's callers.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;

public class LineChart extends View {
    private final XAxis xAxis = new XAxis();
    private final Legend legend = new Legend();
    private final Description description = new Description();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private LineData data;
    private float highlightX = Float.NaN;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public Legend getLegend() {
        return legend;
    }

    /**
     * This stub never draws the description, whereas MPAndroidChart draws an enabled description's
     * text in a corner of the chart.
     */
    public Description getDescription() {
        return description;
    }

    public void setData(LineData data) {
        this.data = data;
        highlightX = Float.NaN;
        invalidate();
    }

    /**
     * Any touch here only moves the highlight marker to the nearest whole x; the stub has no drag
     * panning or pinch zoom, which MPAndroidChart's line chart allows by default.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data == null || !data.isHighlightEnabled()) {
            return super.onTouchEvent(event);
        }
        float[] range = range();
        if (range != null) {
            float left = getPaddingLeft() + 16 * density;
            float width = getWidth() - getPaddingRight() - 16 * density - left;
            float x = range[0] + (event.getX() - left) / width * (range[1] - range[0]);
            highlightX = Math.round(Math.max(range[0], Math.min(range[1], x)));
            invalidate();
        }
        return true;
    }

    /** {minX, maxX, minY, maxY} over all points, or null when there are none. */
    private float[] range() {
        float[] r = null;
        for (LineDataSet set : data.getDataSets()) {
            for (Entry e : set.getEntries()) {
                if (r == null) {
                    r = new float[] {e.getX(), e.getX(), Math.min(0, e.getY()), Math.max(0, e.getY())};
                }
                r[0] = Math.min(r[0], e.getX());
                r[1] = Math.max(r[1], e.getX());
                r[2] = Math.min(r[2], e.getY());
                r[3] = Math.max(r[3], e.getY());
            }
        }
        if (r != null) {
            if (r[3] == r[2]) {
                r[3] = r[2] + 1;
            }
        }
        return r;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float textSize = 10 * density;
        paint.setTextSize(textSize);
        float left = getPaddingLeft() + 16 * density;
        float right = getWidth() - getPaddingRight() - 16 * density;
        float top = getPaddingTop() + 8 * density;
        float bottom = getHeight() - getPaddingBottom() - 8 * density;
        // With no data this stub leaves the view blank, unlike MPAndroidChart, which draws its
        // no-data text in the middle of the chart.
        if (data == null || data.getDataSets().isEmpty()) {
            return;
        }
        float legendHeight = textSize * 2;
        if (legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP) {
            drawLegend(canvas, left, top + textSize);
            top += legendHeight;
        } else {
            drawLegend(canvas, left, bottom);
            bottom -= legendHeight;
        }
        boolean labelsBelow = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float labelY = labelsBelow ? bottom : top + textSize;
        if (labelsBelow) {
            bottom -= textSize * 1.5f;
        } else {
            top += textSize * 1.5f;
        }
        // No y axis, y labels or horizontal grid lines are drawn here, while MPAndroidChart draws
        // both a left and a right y axis by default.
        float[] r = range();
        if (r == null || right <= left || bottom <= top) {
            return;
        }
        // a single x value (one interval) is drawn at the left edge; labels stop at the last point
        float sx = (right - left) / Math.max(r[1] - r[0], 1);
        float sy = (bottom - top - textSize * 1.5f) / (r[3] - r[2]);
        float baseY = bottom;

        // x axis line, labels and grid
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(density);
        paint.setColor(0xFF999999);
        canvas.drawLine(left, labelsBelow ? bottom : top, right, labelsBelow ? bottom : top, paint);
        float step = Math.max(xAxis.getGranularity(), 1e-3f);
        float labelWidth = 0;
        ValueFormatter axisFormatter = xAxis.getValueFormatter();
        // Labels go at every granularity step from the smallest x, unlike MPAndroidChart, which
        // picks about six evenly spaced labels and treats granularity only as a minimum interval
        // when it is enabled.
        for (float x = r[0]; x <= r[1] + step / 2; x += step) {
            labelWidth = Math.max(labelWidth, paint.measureText(axisFormatter.getAxisLabel(x, xAxis)));
        }
        // labels that would overlap are thinned out to every n-th one
        int every = Math.max(1, (int) Math.ceil((labelWidth + 4 * density) / (step * sx)));
        paint.setTextAlign(Paint.Align.CENTER);
        int i = 0;
        for (float x = r[0]; x <= r[1] + step / 2; x += step, i++) {
            float px = left + (x - r[0]) * sx;
            if (xAxis.isDrawGridLinesEnabled()) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(0xFFDDDDDD);
                canvas.drawLine(px, top, px, bottom, paint);
            }
            if (i % every == 0) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(0xFF555555);
                canvas.drawText(axisFormatter.getAxisLabel(x, xAxis), px, labelY, paint);
            }
        }

        // lines, circles and point labels
        ValueFormatter pointFormatter = data.getValueFormatter();
        for (LineDataSet set : data.getDataSets()) {
            Path path = new Path();
            boolean first = true;
            for (Entry e : set.getEntries()) {
                float px = left + (e.getX() - r[0]) * sx;
                float py = baseY - (e.getY() - r[2]) * sy;
                if (first) {
                    path.moveTo(px, py);
                    first = false;
                } else {
                    path.lineTo(px, py);
                }
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(set.getLineWidth() * density);
            paint.setColor(set.getColor());
            canvas.drawPath(path, paint);
            for (Entry e : set.getEntries()) {
                float px = left + (e.getX() - r[0]) * sx;
                float py = baseY - (e.getY() - r[2]) * sy;
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getCircleColor());
                canvas.drawCircle(px, py, 4 * density, paint);
                if (set.isDrawCircleHoleEnabled()) {
                    paint.setColor(0xFFFFFFFF);
                    canvas.drawCircle(px, py, 2 * density, paint);
                }
                if (pointFormatter != null) {
                    paint.setColor(0xFF333333);
                    canvas.drawText(pointFormatter.getPointLabel(e), px, py - 6 * density, paint);
                }
            }
        }

        if (!Float.isNaN(highlightX) && data.isHighlightEnabled()) {
            float px = left + (highlightX - r[0]) * sx;
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(density);
            paint.setColor(0xFFBB5555);
            canvas.drawLine(px, top, px, bottom, paint);
        }
    }

    private void drawLegend(Canvas canvas, float x, float baseline) {
        float size = paint.getTextSize();
        paint.setTextAlign(Paint.Align.LEFT);
        for (LineDataSet set : data.getDataSets()) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getColor());
            float cy = baseline - size / 3;
            switch (legend.getForm()) {
                case CIRCLE:
                    canvas.drawCircle(x + size / 2, cy, size / 2, paint);
                    break;
                case LINE:
                    paint.setStrokeWidth(2 * density);
                    canvas.drawLine(x, cy, x + size, cy, paint);
                    break;
                default:
                    canvas.drawRect(x, cy - size / 2, x + size, cy + size / 2, paint);
                    break;
            }
            x += size * 1.5f;
            String label = set.getLabel() == null ? "" : set.getLabel();
            paint.setColor(0xFF333333);
            canvas.drawText(label, x, baseline, paint);
            x += paint.measureText(label) + size * 1.5f;
        }
    }
}
