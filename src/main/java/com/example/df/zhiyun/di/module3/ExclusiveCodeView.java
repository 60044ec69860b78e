package com.example.df.zhiyun.di.module3;

import com.example.df.zhiyun.my.mvp.model.entity.ExclusiveCode;
import com.jess.arms.mvp.IView;

/**
 * Implementations must also be a Context, because ActivityHudModule casts them to one.
 */
public interface ExclusiveCodeView extends IView {
    /** A short message, as showMessage shows it. */
    default void showToast(String message) {
        showMessage(message);
    }

    void showExclusiveCode(ExclusiveCode code);
}
