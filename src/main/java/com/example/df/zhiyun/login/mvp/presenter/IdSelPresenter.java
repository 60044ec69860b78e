/*
 * Presenter with no work of its own: it passes model and view to BasePresenter and keeps four
 * framework references. onDestroy clears those references after the base teardown.
 */
package com.example.df.zhiyun.login.mvp.presenter;

import android.app.Application;

import com.example.df.zhiyun.contract.IdSelContract;
import com.example.df.zhiyun.contract.IdSelView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 身份选择: the role is chosen in the view; nothing to load.
 */
public class IdSelPresenter extends BasePresenter<IdSelContract, IdSelView> {
    /**
     * None of these is set by the constructor. Each is null until assigned and again after
     * onDestroy.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public IdSelPresenter(IdSelContract model, IdSelView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The fields are cleared only after super.onDestroy() has run.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
