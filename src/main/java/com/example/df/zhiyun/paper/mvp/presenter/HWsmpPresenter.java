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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.df.zhiyun.mvp.contract3.ReservedModel;
import com.example.df.zhiyun.mvp.contract3.ReservedView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter of the subjective page: turns a photo into the picture a row keeps.
 */
public class HWsmpPresenter extends BasePresenter<ReservedModel, ReservedView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;
    BaseQuickAdapter adapter;

    public HWsmpPresenter(ReservedModel model, ReservedView rootView) {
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
