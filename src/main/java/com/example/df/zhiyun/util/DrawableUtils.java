package com.example.df.zhiyun.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

/**
 * Compound drawables on text views.
 */
public class DrawableUtils {

    private DrawableUtils() {
    }

    /**
     * Puts the drawables (resource ids, 0 = none) left, above, right and below the text, each at
     * its own size.
     */
    public static void setDrawable(Context context, TextView view, int left, int top, int right, int bottom) {
        view.setCompoundDrawables(drawable(context, left), drawable(context, top), drawable(context, right), drawable(context, bottom));
    }

    private static Drawable drawable(Context context, int resId) {
        if (resId == 0) {
            return null;
        }
        Drawable d = ContextCompat.getDrawable(context, resId);
        if (d != null) {
            d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        }
        return d;
    }

    /** Same as setDrawable. */
    public static void setCompoundDrawable(Context context, TextView view, int left, int top, int right, int bottom) {
        setDrawable(context, view, left, top, right, bottom);
    }

    /** Same as setDrawable. */
    public static void setCompoundDrawables(Context context, TextView view, int left, int top, int right, int bottom) {
        setDrawable(context, view, left, top, right, bottom);
    }

    /** Same as setDrawable. */
    public static void setTextDrawables(Context context, TextView view, int left, int top, int right, int bottom) {
        setDrawable(context, view, left, top, right, bottom);
    }
}
