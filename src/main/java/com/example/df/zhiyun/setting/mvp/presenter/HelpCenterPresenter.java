/*
 * Presenter for the help center screen that pairs a SettingModelContract model with a
 * SettingViewContract view; its four framework fields are package-private for field injection, and
 * it adds nothing to the base presenter's lifecycle handling.
 */
package com.example.df.zhiyun.setting.mvp.presenter;

import android.app.Application;

import com.example.df.zhiyun.contract4.SettingModelContract;
import com.example.df.zhiyun.contract4.SettingViewContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * describe 帮助中心
 */
public class HelpCenterPresenter extends BasePresenter<SettingModelContract, SettingViewContract> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;



    public HelpCenterPresenter(SettingModelContract model, SettingViewContract view) {
        super(model, view);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
