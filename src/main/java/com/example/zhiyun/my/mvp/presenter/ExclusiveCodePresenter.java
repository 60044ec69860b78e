/*
 * Loads the user's exclusive code once per fetchExclusiveCode call. On success it passes the
 * reply's data to the view; on failure it shows the server's message. The request runs on an io
 * thread, while loading feedback and results are handled on the main thread. Network errors go to
 * the shared RxErrorHandler.
 */
package com.example.zhiyun.my.mvp.presenter;

import android.app.Application;

import com.example.df.zhiyun.di.module3.ExclusiveCodeModel;
import com.example.df.zhiyun.di.module3.ExclusiveCodeView;
import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.my.mvp.model.entity.ExclusiveCode;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class ExclusiveCodePresenter extends BasePresenter<ExclusiveCodeModel, ExclusiveCodeView> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public ExclusiveCodePresenter(ExclusiveCodeModel model, ExclusiveCodeView view) {
        super(model, view);
    }

    public void fetchExclusiveCode() {
        mModel.getExclusiveCode()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ExclusiveCode>>(mErrorHandler) {
                               @Override
                               public void onNext(BaseResponse<ExclusiveCode> response) {
                                   if (response.isSuccess()) {
                                       // The whole ExclusiveCode entity is passed to the view as
                                       // it arrived.
                                       mRootView.showExclusiveCode(response.getData());
                                   } else mRootView.showToast(response.getMessage());
                               }

                               @Override
                               public void onComplete() {
                                   super.onComplete();
                               }

                               @Override
                               public void onError(Throwable t) {
                                   // super hands the error to the RxErrorHandler given at
                                   // construction. Nothing else is shown here.
                                   super.onError(t);
                               }
                           }
                );

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
