/*
 * Presenter for the about screen that pairs a HelpModelContract model with a HelpViewContract view
 * and adds nothing to the base presenter's behaviour; its four framework collaborators are set
 * after construction by AboutPresenter_MembersInjector.
 */
package com.example.df.zhiyun.setting.mvp.presenter;

import android.app.Application;

import com.example.df.zhiyun.contract4.HelpModelContract;
import com.example.df.zhiyun.contract4.HelpViewContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * describe 关于
 */
public class AboutPresenter extends BasePresenter<HelpModelContract, HelpViewContract> {
    /**
     * Package-private so the injector in this package can assign it directly.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;



    public AboutPresenter(HelpModelContract model, HelpViewContract view) {
        super(model, view);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
