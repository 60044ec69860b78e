package com.example.df.zhiyun.mvp.ui.widget;

import android.text.TextWatcher;

/**
 * A TextWatcher that remembers which list row (mIndex) its EditText belongs to.
 */
public abstract class BTextWatcher implements TextWatcher {
    protected int mIndex;

    public BTextWatcher(int index) {
        this.mIndex = index;
    }
}
