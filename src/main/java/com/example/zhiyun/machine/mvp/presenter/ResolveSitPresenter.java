/*
 * Binds a MediaPresenter model to a MediaView through BasePresenter and declares fields for the
 * error handler, application, image loader and app manager; it sends no requests, and onDestroy
 * just calls the base teardown.
 */
package com.example.zhiyun.machine.mvp.presenter;

import android.app.Application;

import com.example.df.zhiyun.mvp.contract2.MediaPresenter;
import com.example.df.zhiyun.mvp.contract2.MediaView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class ResolveSitPresenter extends BasePresenter<MediaPresenter, MediaView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public ResolveSitPresenter(MediaPresenter model, MediaView view) {
        super(model, view);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
