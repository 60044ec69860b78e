package com.example.df.zhiyun.mvp.ui.widget;

import android.content.Context;

/** A RecycleViewDivider drawn with the same inset (px) at both ends. */
public class RecycleViewPaddingDivider extends RecycleViewDivider {
    public RecycleViewPaddingDivider(Context context, int orientation, int size, int padding, int color) {
        super(context, orientation, size, color);
        this.paddingStart = padding;
        this.paddingEnd = padding;
    }
}
