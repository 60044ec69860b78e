/*
 * Model for the list contract that logs a release message each time its lifecycle owner pauses.
 */
package com.example.df.zhiyun.mvp.model;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.example.df.zhiyun.contract2.ListContract;
import com.jess.arms.mvp.BaseModel;

import timber.log.Timber;

public class UserModel extends BaseModel implements ListContract {

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        Timber.d("Release Resource", new Object[0]);
    }

    /**
     * Passes null as the base model's only constructor argument.
     */
    protected UserModel() {
        super(null);
    }

}
