/*
 * Pairs an ExamModel with an ExamView through BasePresenter, which keeps them as mModel and
 * mRootView; the class adds no requests of its own, and onDestroy only runs the base cleanup.
 */
package com.example.df.zhiyun.preview.mvp.presenter;

import android.app.Application;

import com.example.df.zhiyun.contract3.ExamModel;
import com.example.df.zhiyun.contract3.ExamView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class PrevHWselPresenter extends BasePresenter<ExamModel,ExamView> {

    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;



    public PrevHWselPresenter(ExamModel model, ExamView mRootView) {
        super(model, mRootView);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
