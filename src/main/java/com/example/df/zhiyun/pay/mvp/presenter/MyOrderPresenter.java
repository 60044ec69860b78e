/*
 * Connects IMyOrderModel with IMyOrderView through BasePresenter and adds no behaviour of its own.
 * It makes no requests, and onDestroy only defers to the base class.
 */
package com.example.df.zhiyun.pay.mvp.presenter;

import android.app.Application;

import com.example.df.zhiyun.pay.mvp.contract.IMyOrderModel;
import com.example.df.zhiyun.pay.mvp.contract.IMyOrderView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class MyOrderPresenter extends BasePresenter<IMyOrderModel, IMyOrderView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public MyOrderPresenter(IMyOrderModel model,IMyOrderView rootview) {
        super(model,rootview);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
