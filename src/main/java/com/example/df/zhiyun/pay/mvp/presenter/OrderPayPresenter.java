/*
 * Drives an order-payment screen in two steps. createPreOrder sends the chosen goods to the model,
 * stores the returned PreOrderInfo, and shows it. queryPayStatus later asks for payment records by
 * that pre-order's AppaliNumber. When the first record's state is 1, it opens PayStatusActivity
 * through jumpToPayStatus. All three methods share the stored preOrderInfo, so createPreOrder must
 * succeed before the other two can act on it.
 */
package com.example.df.zhiyun.pay.mvp.presenter;

import android.app.Application;
import android.content.Context;

import com.example.df.zhiyun.pay.mvp.contract.PayOrderModel;
import com.example.df.zhiyun.pay.mvp.contract.PreOrderView;
import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.pay.mvp.model.entity.GoodsItem;
import com.example.df.zhiyun.pay.mvp.model.entity.PayRecord;
import com.example.df.zhiyun.pay.mvp.model.entity.PreOrderInfo;
import com.example.df.zhiyun.pay.mvp.ui.activity.PayStatusActivity;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class OrderPayPresenter extends BasePresenter<PayOrderModel, PreOrderView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    /**
     * Set only by a non-null createPreOrder result, and read by queryPayStatus and
     * jumpToPayStatus.
     */
    private PreOrderInfo preOrderInfo;


    public OrderPayPresenter(PayOrderModel model, PreOrderView rootview) {
        super(model, rootview);
    }

    /**
     * Returns without making a request when either argument is null. An empty goods list is still
     * sent.
     */
    public void createPreOrder(String orderType, ArrayList<GoodsItem> goodsItems) {
        if (orderType == null || goodsItems == null) {
            return;
        }
        // The first argument to the model is fixed at 1 for every pre-order. The call runs on io,
        // and if it fails it is resubscribed once after a 2-second delay.
        mModel.createPreOrder(1, orderType, goodsItems)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    // Shown on the main thread because the subscribeOn(mainThread) after this
                    // operator schedules the subscribe-time side effect. The io scheduler governs
                    // only the network call.
                    mRootView.showLoading();
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<PreOrderInfo>(errorHandler) {
                    @Override
                    public void onNext(PreOrderInfo baseResponse) {
                        if (baseResponse != null) {
                            // Stored before the view is updated, so a later queryPayStatus or
                            // jumpToPayStatus sees this order.
                            preOrderInfo = baseResponse;
                            mRootView.showPreOrder(baseResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });

    }

    public void queryPayStatus() {
        // Reads AppaliNumber from the stored pre-order, so this depends on an earlier successful
        // createPreOrder.
        mModel.queryPayRecords(preOrderInfo.getAppaliNumber())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<PayRecord>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<PayRecord>> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            if (baseResponse.getData() != null && baseResponse.getData().size() > 0) {
                                // Only the first record decides the outcome. State 1 opens the
                                // status screen, 0 shows one fixed message, and any other value
                                // shows a different fixed message. A successful response with a
                                // null or empty list shows nothing.
                                int state = baseResponse.getData().get(0).getState();
                                if (state == 1) {
                                    jumpToPayStatus();
                                } else if (state == 0) {
                                    mRootView.showMessage("待付款");
                                } else {
                                    mRootView.showMessage("交易失败");
                                }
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

    public void jumpToPayStatus() {
        if (preOrderInfo == null) {
            return;
        }
        // Casts the view to Context, so the view given to this presenter must be a Context, such
        // as an Activity.
        PayStatusActivity.launch((Context) mRootView, preOrderInfo.getAppaliNumber());
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }
}
