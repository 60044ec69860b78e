/*
 * Presenter for the privacy protocol screen that pairs a ScoreModelContract model with a
 * ScoreViewContract view; its four framework fields are package-private for field injection, and
 * it adds nothing to the base presenter's lifecycle handling.
 */
package com.example.df.zhiyun.setting.mvp.presenter;

import android.app.Application;

import com.example.df.zhiyun.contract4.ScoreModelContract;
import com.example.df.zhiyun.contract4.ScoreViewContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * describe 隐私协议
 */
public class PrivatyProtocolPresenter extends BasePresenter<ScoreModelContract, ScoreViewContract> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;



    public PrivatyProtocolPresenter(ScoreModelContract model, ScoreViewContract view) {
        super(model, view);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
