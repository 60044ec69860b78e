// Stand-in helper for KProgressHUD (com.kaopiz:kprogresshud), not served by any registry: the spinner drawn inside the
// HUD's ProgressBar, twelve spokes of fading white whose turn time is scaled by KProgressHUD.setAnimationSpeed.
package com.kaopiz.kprogresshud;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

/**
 * Draws twelve spokes whose alpha rises from 1/12 to full, turned one spoke per step; start
 * schedules run every TURN_MS*speedScale/12 ms (83 ms at scale 1, 166 ms at scale 2) until stop
 * unschedules it.
 */
class SpinDrawable extends Drawable implements Animatable, Runnable {
    private static final int SPOKES = 12;
    /** One full turn takes this long at speed scale 1. */
    private static final long TURN_MS = 1000;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int speedScale;
    private int step;
    private boolean running;

    SpinDrawable(float strokeWidth, int speedScale) {
        paint.setColor(0xFFFFFFFF);
        paint.setStrokeWidth(strokeWidth);
        paint.setStrokeCap(Paint.Cap.ROUND);
        this.speedScale = Math.max(1, speedScale);
    }

    void setSpeedScale(int scale) {
        speedScale = Math.max(1, scale);
    }

    private long frameMs() {
        return TURN_MS * speedScale / SPOKES;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        float cx = b.exactCenterX();
        float cy = b.exactCenterY();
        float outer = Math.min(b.width(), b.height()) / 2f - paint.getStrokeWidth();
        float inner = outer * 0.5f;
        int save = canvas.save();
        canvas.rotate(step * 360f / SPOKES, cx, cy);
        for (int i = 0; i < SPOKES; i++) {
            // The spoke at the leading edge is opaque, the ones behind it fade out.
            paint.setAlpha(255 * (i + 1) / SPOKES);
            canvas.drawLine(cx, cy - inner, cx, cy - outer, paint);
            canvas.rotate(360f / SPOKES, cx, cy);
        }
        canvas.restoreToCount(save);
    }

    @Override
    public void run() {
        if (!running) return;
        step = (step + 1) % SPOKES;
        invalidateSelf();
        scheduleSelf(this, SystemClock.uptimeMillis() + frameMs());
    }

    @Override
    public void start() {
        running = true;
        unscheduleSelf(this);
        scheduleSelf(this, SystemClock.uptimeMillis() + frameMs());
    }

    @Override
    public void stop() {
        running = false;
        unscheduleSelf(this);
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
