package com.example.df.zhiyun.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.widget.TextView;

/**
 * Compound drawables on text views; tinting drawables.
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

    /** The same as setDrawable, under the names the words screens call. */
    public static void setCompoundDrawables(Context context, TextView view, int left, int top, int right, int bottom) {
        setDrawable(context, view, left, top, right, bottom);
    }

    public static void setTextDrawables(Context context, TextView view, int left, int top, int right, int bottom) {
        setDrawable(context, view, left, top, right, bottom);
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

    /**
     * Puts the drawables (null = none) left, above, right and below the text, each at its own
     * size (a drawable without size, e.g. a decoded bitmap, at 24dp).
     */
    public static void setBackground(Context context, TextView view, Drawable left, Drawable top, Drawable right, Drawable bottom) {
        int fallback = (int) (24 * context.getResources().getDisplayMetrics().density);
        for (Drawable d : new Drawable[]{left, top, right, bottom}) {
            if (d != null) {
                int w = d.getIntrinsicWidth() > 0 ? d.getIntrinsicWidth() : fallback;
                int h = d.getIntrinsicHeight() > 0 ? d.getIntrinsicHeight() : fallback;
                d.setBounds(0, 0, w, h);
            }
        }
        view.setCompoundDrawables(left, top, right, bottom);
    }

    /** Same as setDrawable. */
    public static void setCompoundDrawable(Context context, TextView view, int left, int top, int right, int bottom) {
        setDrawable(context, view, left, top, right, bottom);
    }

    /** A copy of the drawable tinted with the colour (the original stays as it is); null stays null. */
    public static Drawable tint(Drawable drawable, int color) {
        if (drawable == null) {
            return null;
        }
        Drawable.ConstantState state = drawable.getConstantState();
        Drawable copy = DrawableCompat.wrap(state == null ? drawable.mutate() : state.newDrawable().mutate());
        DrawableCompat.setTint(copy, color);
        copy.setBounds(drawable.getBounds());
        return copy;
    }
}
