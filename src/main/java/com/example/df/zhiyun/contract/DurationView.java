/*
 * View contract taking a long duration value, plus a separate success callback.
 */
package com.example.df.zhiyun.contract;

import com.jess.arms.mvp.IView;

public interface DurationView extends IView {
    void showDuration(long duration);

    void onSuccess();
}
