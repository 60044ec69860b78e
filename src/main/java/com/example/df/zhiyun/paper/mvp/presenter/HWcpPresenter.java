package com.example.df.zhiyun.paper.mvp.presenter;

import android.app.Application;
import android.graphics.Bitmap;

import com.example.df.zhiyun.mvp.ui.widget.CanvasDialog;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import com.example.df.zhiyun.mvp.contract3.HWcpModel;
import com.example.df.zhiyun.mvp.contract3.CardFragment;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter of the compound page: turns a sub-question's photo into the picture it keeps.
 */
public class HWcpPresenter extends BasePresenter<HWcpModel, CardFragment> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public HWcpPresenter(HWcpModel model, CardFragment rootView) {
        super(model, rootView);
    }

    /**
     * Decodes the photos taken or picked (BitmapCompressor.fromFiles / fromUris) off the main
     * thread and hands each to the page as a drawn picture would be.
     */
    public void loadBitmaps(Observable<List<Bitmap>> bitmaps) {
        bitmaps.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<Bitmap>>(errorHandler) {
                    @Override
                    public void onNext(List<Bitmap> list) {
                        for (Bitmap bitmap : list) {
                            ((CanvasDialog.ICanvasEnvent) mRootView).onBitmapCreate(bitmap);
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
    }
}
