/*
 * Presenter pairing a VedioModel2 with a VedioDataSource view that issues no requests of its own;
 * it keeps an error handler, application, image loader and app manager in package-visible fields
 * and only forwards onDestroy to the base class.
 */
package com.example.df.zhiyun.book.mvp.presenter;

import android.app.Application;

import com.example.df.zhiyun.study.contract.VedioDataSource;
import com.example.df.zhiyun.study.contract.VedioModel2;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class VedioPresenter extends BasePresenter<VedioModel2, VedioDataSource> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public VedioPresenter(VedioModel2 model, VedioDataSource view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
