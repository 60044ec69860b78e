/*
 * Fetches a teacher's purchase list through the model and, when it holds at least two entries,
 * opens the payment screen for the second one. The network call runs on an I/O thread. The loading
 * indicator, result handling and error reporting run on the main thread, and the subscription is
 * tied to the view's lifecycle. The four dependency fields are filled by the factory after
 * construction and must be set before loadPurchase runs.
 */
package com.example.df.zhiyun.eq.mvp.presenter;

import android.app.Application;
import android.support.v4.app.Fragment;

import com.example.df.zhiyun.mvp.contract.PurchaseModel;
import com.example.df.zhiyun.mvp.contract.PurchaseView;
import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.mvp.model.entity.Purchase;
import com.example.df.zhiyun.pay.mvp.ui.activity.PayActivity;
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

public class EQD_selPresenter extends BasePresenter<PurchaseModel, PurchaseView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public EQD_selPresenter(PurchaseModel model, PurchaseView view) {
        super(model, view);
    }

    public void loadPurchase(String teacherId) {
        mModel.getPurchases(teacherId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();//显示进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();//隐藏进度条
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))       //使用 Rxlifecycle,使 Disposable 和 View 一起销毁
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<Purchase>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<Purchase>> listBaseResponse) {
                        if (listBaseResponse.isSuccess()) {
                            // Requires at least two items: with data of size 2 the entry at index
                            // 1 is used, while null, empty or single-item data opens nothing and
                            // shows no message.
                            if (listBaseResponse.getData() != null && listBaseResponse.getData().size() > 1) {
                                Purchase purchase = listBaseResponse.getData().get(1);
                                // The view must be a Fragment for this cast to succeed; its
                                // context launches PayActivity, with 0 as the last argument.
                                PayActivity.start(((Fragment) mRootView).getContext(), purchase.getTeachId(), purchase.getName(), purchase.getDprice(), 0);
                            }
                        } else {
                            mRootView.showMessage(listBaseResponse.getMessage());
                        }
                    }
                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropped after teardown; a request started afterwards would hand null to its subscriber.
        this.errorHandler = null;
    }
}
