package com.example.df.zhiyun.paper.mvp.presenter;

import android.app.Application;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.example.df.zhiyun.mvp.ui.widget.CanvasDialog;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * What the presenters of the homework answering pages share: the fields their injectors fill, the
 * photos decoded for a page (loadBitmaps) and a file fetched into the cache (fetch).
 */
public class HWBasePresenter<M extends IModel, V extends IView> extends BasePresenter<M, V> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public HWBasePresenter(M model, V rootView) {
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

    /**
     * The file named name, kept in the cache under that name and handed to show; one already there
     * is not fetched (by fetcher) again. A question without one fetches nothing.
     */
    void fetch(String name, Function<File, Observable<File>> fetcher, Consumer<File> show) {
        if (TextUtils.isEmpty(name)) {
            return;
        }
        File file = new File(application.getCacheDir(), new File(name).getName());
        Observable<File> source;
        try {
            source = file.exists() ? Observable.just(file) : fetcher.apply(file);
        } catch (Exception e) {
            throw Exceptions.propagate(e);
        }
        source
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<File>(errorHandler) {
                    @Override
                    public void onNext(File file) {
                        try {
                            show.accept(file);
                        } catch (Exception e) {
                            throw Exceptions.propagate(e);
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
