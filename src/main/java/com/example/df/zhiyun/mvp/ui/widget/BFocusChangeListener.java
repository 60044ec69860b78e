package com.example.df.zhiyun.mvp.ui.widget;

import android.view.View;

/**
 * A focus listener that remembers which list row (mIndex) its view belongs to.
 */
public abstract class BFocusChangeListener implements View.OnFocusChangeListener {
    protected int mIndex;

    public BFocusChangeListener(int index) {
        this.mIndex = index;
    }
}
