/*
 * Loads the pay-center data when the observed lifecycle reaches ON_CREATE, and shows it.
 * loadPayCenter fetches a BaseResponse<PayCenter> and shows a loading indicator for the whole
 * request. It passes non-null data to showPayCenter, or the server message to showMessage when the
 * response is not successful. Network errors go to the RxErrorHandler.
 */
package com.example.df.zhiyun.pay.mvp.presenter;

import android.app.Application;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.example.df.zhiyun.pay.mvp.contract.PayCenterModel2;
import com.example.df.zhiyun.pay.mvp.contract.PayCenterView;
import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.pay.mvp.model.entity.PayCenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class PayCenterPresenter extends BasePresenter<PayCenterModel2, PayCenterView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public PayCenterPresenter(PayCenterModel2 model, PayCenterView rootview) {
        super(model, rootview);
    }

    /**
     * Called by the lifecycle library only if this presenter is registered as an observer of the
     * view's lifecycle. In that case the first load needs no explicit call.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        loadPayCenter();
    }

    public void loadPayCenter() {
        // The call runs on Schedulers.io. On failure it is resubscribed once after a 2-second
        // delay before the error reaches the handler. Results arrive on the main thread, and the
        // request is disposed along with the view's lifecycle.
        mModel.getPayCenter()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PayCenter>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<PayCenter> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            // A successful response with null data updates nothing and shows no
                            // message.
                            if (baseResponse.getData() != null) {
                                mRootView.showPayCenter(baseResponse.getData());
                            }
                        } else {
                            mRootView.showMessage(baseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }
}
