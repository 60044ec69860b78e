package com.example.df.zhiyun.util;

import android.app.Activity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Binds an activity's @BindView fields (its generated *_ViewBinding) to its content view. Binding
 * again assigns the same views again, so calling this after the base class has bound them is
 * harmless.
 */
public class ActivityBindingHelper {

    private ActivityBindingHelper() {
    }

    public static Unbinder bind(Activity activity) {
        return ButterKnife.bind(activity);
    }
}
