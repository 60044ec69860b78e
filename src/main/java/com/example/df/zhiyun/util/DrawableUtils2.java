package com.example.df.zhiyun.util;

import android.graphics.drawable.Drawable;
import android.support.v4.graphics.drawable.DrawableCompat;

/**
 * Tinting drawables.
 */
public class DrawableUtils2 {

    private DrawableUtils2() {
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
