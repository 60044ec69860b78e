/*
 * Presenter that only hands its model and view to BasePresenter. The factory fills its four
 * package-private fields after construction, and onDestroy adds nothing beyond the base cleanup.
 */
package com.example.df.zhiyun.plan.mvp.presenter;

import android.app.Application;

import com.example.df.zhiyun.plan.di.module.BaseModelContract;
import com.example.df.zhiyun.plan.di.module.BaseViewContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class DesignPresenter extends BasePresenter<BaseModelContract, BaseViewContract>{
    /**
     * These fields are package-private so that static helpers in the same package can assign them;
     * nothing in this class reads them.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public DesignPresenter(BaseModelContract model, BaseViewContract rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
