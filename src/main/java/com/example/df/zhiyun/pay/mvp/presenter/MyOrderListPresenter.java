/*
 * Loads a user's payment records page by page into a list adapter. requestOrders asks the model
 * for one page of records for userId and runs the call on an IO thread with one delayed retry.
 * Successful data goes to PaginatorHelper, and failures mark the adapter's load-more as failed.
 * userId, adapter and errorHandler are not set in this class and must be assigned before
 * requestOrders runs.
 */
package com.example.df.zhiyun.pay.mvp.presenter;

import android.app.Application;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.df.zhiyun.pay.mvp.contract.PayRecordsByPageModel;
import com.example.df.zhiyun.pay.mvp.contract.IMyOrderListView;
import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.mvp.ui.widget.PaginatorHelper;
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

public class MyOrderListPresenter extends BasePresenter<PayRecordsByPageModel, IMyOrderListView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;
    BaseQuickAdapter adapter;
    String userId;

    private PaginatorHelper paginatorHelper = new PaginatorHelper();

    public MyOrderListPresenter(PayRecordsByPageModel model, IMyOrderListView rootview) {
        super(model, rootview);
    }

    /**
     * pullToRefresh decides both which page index is requested and whether the loading indicator
     * appears. Load-more calls (false) show no indicator.
     */
    public void requestOrders(boolean pullToRefresh) {

        mModel.queryPayRecordsByPage(userId, paginatorHelper.getPageIndex(pullToRefresh))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    // This runs on the main thread because the subscribeOn(mainThread) that
                    // follows this doOnSubscribe governs it. The earlier io scheduler governs only
                    // the request itself.
                    if (pullToRefresh) mRootView.showLoading();
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (pullToRefresh) mRootView.hideLoading();
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<PayRecord>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<PayRecord>> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            // A response that is not successful is dropped without any message.
                            PaginatorHelper.onAllDataArrive(adapter, baseResponse.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Marks the current load-more attempt as failed on the adapter after the
                        // error handler has reported the error.
                        adapter.loadMoreFail();
                    }
                });


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the presenter's reference to the error handler after the base teardown.
        this.errorHandler = null;

    }
}
