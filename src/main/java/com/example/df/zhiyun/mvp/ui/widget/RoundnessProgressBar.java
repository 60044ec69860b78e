/*
 * A grey full ring is drawn as the track, with a green arc over it. The setters store a value and
 * call invalidate(). onDraw recomputes the bounds from the current size on every pass, so a change
 * of size needs no extra handling.
 */
package com.example.df.zhiyun.mvp.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that fills clockwise from the top in proportion to progress / maxValue.
 */
public class RoundnessProgressBar extends View {
    private final Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arc = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int maxValue = 100;
    private float progress;

    public RoundnessProgressBar(Context context) {
        this(context, null);
    }

    public RoundnessProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The stroke is 8 dp, converted to px with the screen density. Both paints share it, so
        // the arc covers the track exactly.
        float width = 8 * getResources().getDisplayMetrics().density;
        ring.setStyle(Paint.Style.STROKE);
        ring.setStrokeWidth(width);
        ring.setColor(Color.parseColor("#EEEEEE"));
        arc.setStyle(Paint.Style.STROKE);
        arc.setStrokeWidth(width);
        arc.setColor(Color.parseColor("#2BB673"));
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        invalidate();
    }

    public int getMaxValue() {
        return maxValue;
    }

    /** Kept between 0 and maxValue. */
    public void setProgress(float progress) {
        // For example, with maxValue 100, a progress of 130 is stored as 100 and -5 as 0.
        this.progress = Math.max(0, Math.min(progress, maxValue));
        invalidate();
    }

    public float getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = ring.getStrokeWidth() / 2;
        // Insetting by half the stroke keeps the ring inside the view. At density 3 the stroke is
        // 24 px, so a 200 x 200 view draws its circle between 12 and 188.
        bounds.set(half, half, getWidth() - half, getHeight() - half);
        canvas.drawOval(bounds, ring);
        // A maxValue of 0 or less skips the arc, which avoids dividing by zero. Starting at -90
        // degrees puts the start at the top, and a progress of 25 out of 100 sweeps 90 degrees.
        if (maxValue > 0) {
            canvas.drawArc(bounds, -90, 360f * progress / maxValue, false, arc);
        }
    }

    /** The ring's full value (the listening test's timers pass seconds as float). */
    public void setMaxValue(float maxValue) {
        // The value is rounded to the nearest int, so 59.6 seconds becomes 60.
        setMaxValue(Math.round(maxValue));
    }

    /** Sets the progress at once (the recording timers tick every second). */
    public void setProgressNoAnimator(float progress) {
        setProgress(progress);
    }
}
