package com.example.df.zhiyun.paper.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.example.df.zhiyun.mvp.contract3.FileUploadModel;
import com.example.df.zhiyun.mvp.contract3.ExamView;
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
 * Presenter of the listening page: fetches the recording into the cache and hands it to the page's player.
 */
public class HWlistenPresenter extends BasePresenter<FileUploadModel, ExamView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public HWlistenPresenter(FileUploadModel model, ExamView rootView) {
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
        (file.exists() ? Observable.just(file) : mModel.uploadFile(folder + "/" + name, file))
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
                        mRootView.showFile(file);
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
