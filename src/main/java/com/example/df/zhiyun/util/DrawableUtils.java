package com.example.df.zhiyun.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

/** Compound drawables (left, top, right, bottom resource ids; 0 = none) on a TextView. */
public final class DrawableUtils {
    private DrawableUtils() {
    }

    public static void setDrawable(Context context, TextView view, int left, int top, int right, int bottom) {
        view.setCompoundDrawablesWithIntrinsicBounds(get(context, left), get(context, top), get(context, right), get(context, bottom));
    }

    public static void setCompoundDrawable(Context context, TextView view, int left, int top, int right, int bottom) {
        setDrawable(context, view, left, top, right, bottom);
    }

    public static void setCompoundDrawables(Context context, TextView view, int left, int top, int right, int bottom) {
        setDrawable(context, view, left, top, right, bottom);
    }

    public static void setTextDrawables(Context context, TextView view, int left, int top, int right, int bottom) {
        setDrawable(context, view, left, top, right, bottom);
    }

    private static Drawable get(Context context, int res) {
        return res == 0 ? null : ContextCompat.getDrawable(context, res);
    }
}
