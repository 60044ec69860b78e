package com.example.df.zhiyun.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

/**
 * Sets a TextView's compound drawables (left, top, right, bottom) from resource ids, 0 = none, at
 * their own sizes. setTextDrawables is the same under the name some screens call.
 */
public class DrawableUtils {
    public static void setCompoundDrawables(Context context, TextView view, int left, int top, int right, int bottom) {
        view.setCompoundDrawablesWithIntrinsicBounds(get(context, left), get(context, top), get(context, right), get(context, bottom));
    }

    public static void setTextDrawables(Context context, TextView view, int left, int top, int right, int bottom) {
        setCompoundDrawables(context, view, left, top, right, bottom);
    }

    private static Drawable get(Context context, int id) {
        return id == 0 ? null : ContextCompat.getDrawable(context, id);
    }
}
