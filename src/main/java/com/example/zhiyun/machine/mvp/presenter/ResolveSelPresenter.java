/*
 * Pairs a ReportPresenter model with a ReportView via BasePresenter and carries error handler,
 * application, image loader and app manager fields; no request is made here, and onDestroy defers
 * entirely to the base class.
 */
package com.example.zhiyun.machine.mvp.presenter;

import android.app.Application;

import com.example.df.zhiyun.mvp.contract2.ReportPresenter;
import com.example.df.zhiyun.mvp.contract2.ReportView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class ResolveSelPresenter extends BasePresenter<ReportPresenter, ReportView> {

    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public ResolveSelPresenter(ReportPresenter model, ReportView view) {
        super(model, view);
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
