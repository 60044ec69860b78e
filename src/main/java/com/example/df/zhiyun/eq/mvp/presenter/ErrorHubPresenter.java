/*
 * Presenter tying an ErrorDetailModelBase model to an ErrorDetailViewBase view; it makes no
 * requests and only carries four dependency fields that its factory sets after construction.
 */
package com.example.df.zhiyun.eq.mvp.presenter;

import android.app.Application;

import com.example.df.zhiyun.mvp.contract.ErrorDetailModelBase;
import com.example.df.zhiyun.mvp.contract.ErrorDetailViewBase;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class ErrorHubPresenter extends BasePresenter<ErrorDetailModelBase, ErrorDetailViewBase> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;


    public ErrorHubPresenter(ErrorDetailModelBase model, ErrorDetailViewBase view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        // Nothing beyond the base teardown runs; errorHandler is left in place.
        super.onDestroy();
    }
}
