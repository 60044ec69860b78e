/*
 * Loads the payment record for one order and shows it on a PayRecordView. The factory sets orderNo
 * and errorHandler after construction. When the observed lifecycle reaches ON_CREATE, onCreate
 * calls loadPayRecord, which queries the model on an I/O thread, shows a loading indicator and
 * delivers the result on the main thread. Only the first record of a successful response is shown.
 */
package com.example.df.zhiyun.pay.mvp.presenter;

import android.app.Application;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.pay.mvp.contract.PayRecordUserModel;
import com.example.df.zhiyun.pay.mvp.contract.PayRecordView;
import com.example.df.zhiyun.pay.mvp.model.entity.PayRecord;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class PayStatusPresenter extends BasePresenter<PayRecordUserModel, PayRecordView> {
    /**
     * Set by PayStatusPresenterFactory after the constructor returns, so these fields are null
     * inside the constructor.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    /**
     * Order number passed unchecked to queryPayRecordsByUser; it must be set before onCreate
     * fires.
     */
    String orderNo;

    public PayStatusPresenter(PayRecordUserModel model, PayRecordView rootView) {
        super(model, rootView);
    }

    public void loadPayRecord() {
        // The first subscribeOn, being nearest the source, puts the query on an I/O thread; the
        // second subscribeOn only moves the doOnSubscribe callback onto the main thread.
        mModel
                .queryPayRecordsByUser(orderNo)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    // This sits below retryWhen, so a retry does not call showLoading again.
                    mRootView.showLoading();
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(()->{
                    // Runs on completion, on error or on disposal, so each showLoading is matched
                    // by one hideLoading.
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<PayRecord>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<PayRecord>> response) {
                        // A failed response still arrives through onNext, not onError; isSuccess
                        // decides whether data or the message is shown.
                        if (response.isSuccess()){
                            // A null or empty list shows nothing; with three records, only the one
                            // at index 0 is shown.
                            if (response.getData()!=null&&response.getData()!=null&&response.getData().size()>0){
                                mRootView.showPayRecord(response.getData().get(0));
                            }

                        } else {
                            mRootView.showMessage(response.getMessage());
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        // Reaches here once the retry is used up; the super call reports the error
                        // through errorHandler.
                        super.onError(t);

                    }
                });
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        loadPayRecord();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this, loadPayRecord must not be called, because a new subscriber would get a null
        // handler.
        this.errorHandler = null;

    }

}
