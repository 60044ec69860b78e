/*
 * Presenter that only holds a PurchaseModelBase model, a PurchaseViewBase view and four dependency
 * fields filled after construction by its factory; it issues no requests of its own.
 */
package com.example.df.zhiyun.eq.mvp.presenter;

import android.app.Application;

import com.example.df.zhiyun.mvp.contract.PurchaseModelBase;
import com.example.df.zhiyun.mvp.contract.PurchaseViewBase;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class ErrorExerPresenter extends BasePresenter<PurchaseModelBase, PurchaseViewBase> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;


    public ErrorExerPresenter(PurchaseModelBase model, PurchaseViewBase view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        // Teardown is only the base class behavior; errorHandler stays set.
        super.onDestroy();
    }
}
