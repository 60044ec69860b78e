/*
 * Presenter that keeps only what BasePresenter receives plus four framework references, and it
 * makes no requests. onDestroy runs the base teardown and then clears those references.
 */
package com.example.df.zhiyun.login.mvp.presenter;

import android.app.Application;

import com.example.df.zhiyun.contract.GuideContract;
import com.example.df.zhiyun.contract.GuideView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 引导页: nothing to load; the activity builds its pages itself.
 */
public class GuidePresenter extends BasePresenter<GuideContract, GuideView> {
    /**
     * The constructor does not set these fields. They are null until assigned elsewhere and again
     * after onDestroy.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public GuidePresenter(GuideContract model, GuideView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The fields are cleared after the base teardown, so nothing here keeps the Application
        // alive past the screen.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
