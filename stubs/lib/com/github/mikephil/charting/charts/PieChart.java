// Replacement for MPAndroidChart (com.github.mikephil.charting), which no registry serves: only the members the app
// calls, written from its callers: a View that draws the data set's slices as a ring (hole in the middle).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;

/**
 * Draws the data set's slices as filled wedges from rotationAngle clockwise, each sweeping its
 * share of the positive total, then a hole disc, while many setters ignore their argument, unlike
 * MPAndroidChart.
 */
public class PieChart extends View {
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private PieData data;
    private boolean drawHole = true;
    private int holeColor = Color.WHITE;
    private float holeRadius;
    private float rotationAngle;
    private Highlight[] highlighted;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(PieData data) {
        this.data = data;
        invalidate();
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setUsePercentValues(boolean enabled) {
    }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        setPadding((int) left, (int) top, (int) right, (int) bottom);
    }

    public void setDrawCenterText(boolean enabled) {
    }

    public void setDragDecelerationFrictionCoef(float coef) {
    }

    public void setDrawHoleEnabled(boolean enabled) {
        this.drawHole = enabled;
    }

    public void setHoleColor(int color) {
        this.holeColor = color;
    }

    public void setTransparentCircleColor(int color) {
    }

    public void setTransparentCircleAlpha(int alpha) {
    }

    /**
     * Taken in pixels here and capped at half the ring's size, whereas MPAndroidChart reads it as
     * a percent of the radius.
     */
    public void setHoleRadius(float radius) {
        this.holeRadius = radius;
    }

    public void setTransparentCircleRadius(float radius) {
    }

    public void setRotationAngle(float angle) {
        this.rotationAngle = angle;
    }

    public void setRotationEnabled(boolean enabled) {
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
    }

    /**
     * Only redraws, with no animation, unlike MPAndroidChart.
     */
    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        invalidate();
    }

    public void setEntryLabelColor(int color) {
    }

    public void setEntryLabelTextSize(float size) {
    }

    public void setDrawEntryLabels(boolean enabled) {
    }

    /**
     * Stored but never drawn here, unlike MPAndroidChart.
     */
    public void highlightValues(Highlight[] highs) {
        this.highlighted = highs;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getDataSet() == null) {
            return;
        }
        float total = 0;
        for (PieEntry e : data.getDataSet().getEntries()) {
            total += Math.max(0, e.getValue());
        }
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        if (size <= 0 || total <= 0) {
            return;
        }
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2f;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2f;
        RectF box = new RectF(left, top, left + size, top + size);
        float start = rotationAngle;
        int i = 0;
        for (PieEntry e : data.getDataSet().getEntries()) {
            float sweep = 360f * Math.max(0, e.getValue()) / total;
            paint.setColor(data.getDataSet().getColor(i++));
            canvas.drawArc(box, start, sweep, true, paint);
            start += sweep;
        }
        if (drawHole && holeRadius > 0) {
            paint.setColor(holeColor);
            canvas.drawCircle(box.centerX(), box.centerY(), Math.min(holeRadius, size / 2f), paint);
        }
    }
}
