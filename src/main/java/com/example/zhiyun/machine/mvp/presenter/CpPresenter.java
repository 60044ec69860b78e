/*
 * Turns an image given as a File or as content Uris into a Bitmap and hands the first result to
 * the view through CanvasDialog.ICanvasEnvent.onBitmapCreate. Both load methods run
 * BitmapCompressor on the io scheduler and call showLoading when the stream is subscribed. They
 * call hideLoading in doFinally on the main thread, and each stream is bound to the view's
 * lifecycle. The view must be both an android.support.v4.app.Fragment, to supply a Context, and an
 * ICanvasEnvent. Both casts are unchecked, so any other view type throws ClassCastException.
 */
package com.example.zhiyun.machine.mvp.presenter;

import android.app.Application;
import android.graphics.Bitmap;
import android.net.Uri;

import com.example.df.zhiyun.mvp.contract2.ReportActivityView;
import com.example.df.zhiyun.mvp.contract2.ReportModel;
import com.example.df.zhiyun.mvp.ui.widget.CanvasDialog;
import com.example.df.zhiyun.util.BitmapCompressor;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import timber.log.Timber;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class CpPresenter extends BasePresenter<ReportModel,ReportActivityView>{
        /**
         * Receives the failures of both loads. It is field-injected after construction, so it is
         * still null inside the constructor.
         */
        @Inject
        RxErrorHandler rxErrorHandler;
        @Inject
        Application application;
        @Inject
        ImageLoader imageLoader;
        @Inject
        AppManager appManager;

        @Inject
        public CpPresenter(ReportModel model,ReportActivityView rootView) {
                super(model,rootView);
        }

        /**
         * A null file returns at once, with no loading shown. Otherwise the file is wrapped in a
         * one-element list, because fromFiles takes a list.
         */
        public void loadBitmapsFromFile(File file){
                if(file==null){
                        return;
                }
                List<File> files = new ArrayList<>();
                files.add(file);
                // subscribeOn(io) comes first, so the compression runs on io. The later
                // subscribeOn(mainThread) makes doOnSubscribe, which sits between them, run
                // showLoading on the main thread. observeOn then delivers results and doFinally on
                // the main thread.
                BitmapCompressor.fromFiles(((android.support.v4.app.Fragment) mRootView).getContext(), files)
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe(disposable -> this.mRootView.showLoading())
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally(() -> this.mRootView.hideLoading())
                        .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                        .subscribe(new Observer<List<Bitmap>>() {
                                @Override
                                public void onSubscribe(Disposable d) {

                                }

                                @Override
                                public void onNext(List<Bitmap> bitmaps) {
                                        // Only the first bitmap is forwarded. A null or empty list
                                        // produces neither a callback nor an error.
                                        if(bitmaps!=null&&bitmaps.size()>0){
                                                ((CanvasDialog.ICanvasEnvent) mRootView).onBitmapCreate(bitmaps.get(0));
                                        }
                                }

                                @Override
                                public void onError(Throwable e) {
                                        // The error is passed to rxErrorHandler, and its
                                        // toString text goes to Timber.
                                        Timber.tag(TAG).d(e.toString());
                                        rxErrorHandler.getHandlerFactory().handleError(e);
                                }

                                @Override
                                public void onComplete() {

                                }
                        });
        }

        /**
         * Returns without any work for a null or empty list. Unlike loadBitmapsFromFile it passes
         * every uri at once, yet onNext still forwards only the first bitmap.
         */
        public void loadBitmapsFromUris(List<Uri> uris) {
                if(uris==null||uris.size()==0){
                        return;
                }
                BitmapCompressor.fromUris(((android.support.v4.app.Fragment) mRootView).getContext(), uris)
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe(disposable -> this.mRootView.showLoading())
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally(() -> this.mRootView.hideLoading())
                        .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                        .subscribe(new Observer<List<Bitmap>>() {
                                @Override
                                public void onSubscribe(Disposable d) {

                                }

                                @Override
                                public void onNext(List<Bitmap> bitmaps) {
                                        if(bitmaps!=null&&bitmaps.size()>0){
                                                ((CanvasDialog.ICanvasEnvent) mRootView).onBitmapCreate(bitmaps.get(0));
                                        }
                                }

                                @Override
                                public void onError(Throwable e) {
                                        Timber.tag(TAG).d(e.toString());
                                        rxErrorHandler.getHandlerFactory().handleError(e);
                                }

                                @Override
                                public void onComplete() {

                                }
                        });
        }

        /**
         * Adds nothing to the BasePresenter teardown. The streams are ended by the lifecycle
         * binding applied in each load.
         */
        @Override
        public void onDestroy() {
                super.onDestroy();
        }
}
