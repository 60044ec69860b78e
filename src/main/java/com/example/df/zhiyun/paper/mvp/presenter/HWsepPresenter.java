package com.example.df.zhiyun.paper.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.example.df.zhiyun.mvp.contract3.FileDownloadModel;
import com.example.df.zhiyun.mvp.contract3.AnswerSheetView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Presenter of the reading-material page: fetches the material into the cache and shows it.
 */
public class HWsepPresenter extends BasePresenter<FileDownloadModel, AnswerSheetView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public HWsepPresenter(FileDownloadModel model, AnswerSheetView rootView) {
        super(model, rootView);
    }

    /**
     * The file of the set's folder (its hearingUrl) named name, kept in the cache under that name;
     * one already there is not fetched again. A question without one fetches nothing.
     */
    public void download(String folder, String name) {
        if (TextUtils.isEmpty(name)) {
            return;
        }
        File file = new File(application.getCacheDir(), new File(name).getName());
        (file.exists() ? Observable.just(file) : mModel.downloadFile(folder + "/" + name, file))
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
                        mRootView.showImage(file);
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
