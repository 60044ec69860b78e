/*
 * Places an order and then confirms its payment by polling. placeOrder asks the model for a pay
 * order and passes its AppaliNumber and stringStringMap to the view's payOrder. checkPayResult
 * takes the number query parameter from a returned URL and starts queryPayStatus, whose results go
 * to handlePayStatus. That method either finishes with a message and killMyself, or queries again
 * while retryCount stays positive. retryCount is an instance field, so every check on the same
 * presenter draws on one count.
 */
package com.example.df.zhiyun.pay.mvp.presenter;

import android.app.Application;
import android.net.Uri;
import android.text.TextUtils;

import com.example.df.zhiyun.pay.mvp.contract.PayStatusModel2;
import com.example.df.zhiyun.pay.mvp.contract.PayBaseView;
import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.mvp.model.entity.PayStatus;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

public class PayPresenter extends BasePresenter<PayStatusModel2, PayBaseView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public PayPresenter(PayStatusModel2 model, PayBaseView rootview) {
        super(model, rootview);
    }

    // Status queries left while the payment is still undecided
    private int retryCount = 2;


    /**
     * Outcome by getIsPay: 1 shows a success message and posts 1 on EventBus under the tag
     * "pay_status"; 2 shows a failure message; any other value spends one retry. Both decided
     * outcomes, and running out of retries, hide the loading indicator and end with killMyself.
     */
    private void handlePayStatus(String payno, PayStatus payStatus) {

        if (payStatus.getIsPay() == 1) {
            mRootView.hideLoading();
            mRootView.showMessage("支付成功");
            EventBus.getDefault().post(1, "pay_status");


        } else if (payStatus.getIsPay() == 2) {
            mRootView.hideLoading();
            mRootView.showMessage("支付失败");


        } else {
            // Starting from 2, the first undecided reply leaves 1 and queries again. A second
            // undecided reply leaves 0, so polling stops after two queries in total.
            retryCount--;
            if (retryCount > 0) {
                queryPayStatus(payno);
                // Returns early so the closing killMyself() call runs only once a final outcome is reached.
                return;
            } else {
                mRootView.hideLoading();

            }
        }
        mRootView.killMyself();


    }

    private void queryPayStatus(String number) {
        // Unlike the other requests here, this one has no retryWhen and only empty doOnSubscribe
        // and doFinally blocks, so the loading indicator stays under the caller's control for the
        // whole polling sequence.
        mModel.getPayStatus(number)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PayStatus>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<PayStatus> payStatusBaseResponse) {
                        if (payStatusBaseResponse.isSuccess()) {
                            handlePayStatus(number, payStatusBaseResponse.getData());
                            return;
                        } else {
                            // An unsuccessful reply stops polling: the message is shown and
                            // loading is hidden, but killMyself is not called.
                            mRootView.showMessage(payStatusBaseResponse.getMessage());
                            mRootView.hideLoading();

                        }

                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // The error handler reports the failure, and hiding loading here ends the
                        // indicator that checkPayResult showed.
                        mRootView.hideLoading();

                    }
                });

    }

    public void checkPayResult(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }

        // For example, a URL ending in ?number=A1 yields "A1". A URL without that parameter, or
        // with it empty, returns before any loading is shown.
        Uri uri = Uri.parse(url);
        String number = uri.getQueryParameter("number");
        if (TextUtils.isEmpty(number)) {
            return;
        }

        // Called once before the first query. Every final path in the polling calls hideLoading().
        mRootView.showLoading();
        queryPayStatus(number);
    }


    /** Orders the item on the server, then hands the order to the view for payment. */
    public void placeOrder(String userId, String id, int type, String name, String price) {
        // Loading is shown on subscription and hidden in doFinally, so it ends on success, error
        // or disposal. Errors go to the error handler.
        mModel.createPayOrder(id, type, name, price)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<com.example.df.zhiyun.pay.mvp.model.entity.PreOrderInfo>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<com.example.df.zhiyun.pay.mvp.model.entity.PreOrderInfo> response) {
                        // A failed response and a successful one without data both show the server
                        // message.
                        if (response.isSuccess() && response.getData() != null) {
                            mRootView.payOrder(response.getData().getAppaliNumber(), response.getData().getStringStringMap());
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }
}
