/*
 * Loads payment records page by page into a BaseQuickAdapter, starting with a refresh when the
 * lifecycle reaches ON_CREATE. loadPayRecords gets a page index from paginatorHelper and queries
 * the model on an IO thread with one delayed retry. It passes successful data, together with the
 * paginator callback, to paginatorHelper.onDataArrive. On error, the adapter marks load-more as
 * failed. Both the data path and the error path use adapter, so it must be set before any result
 * arrives.
 */
package com.example.df.zhiyun.pay.mvp.presenter;

import android.app.Application;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Context;
import android.view.LayoutInflater;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dfjg.ttd.R;
import com.example.df.zhiyun.pay.mvp.contract.PayRecordTypeModel;
import com.example.df.zhiyun.pay.mvp.contract.PayCenterBaseView;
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

public class PayRecordPresenter extends BasePresenter<PayRecordTypeModel, PayCenterBaseView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;
    BaseQuickAdapter adapter;

    PaginatorHelper paginatorHelper = new PaginatorHelper();

    /**
     * Callback object for paginatorHelper; its setEmpty puts the inflated view_empty layout on the
     * adapter as the empty view.
     */
    private PaginatorHelper.IPaginator paginator = new PaginatorHelper.IPaginator() {

        @Override
        public void setEmpty() {
            // Inflating this way requires the view to be a Context. Passing a null parent means
            // the layout's root layout params are not applied.
            adapter.setEmptyView(LayoutInflater.from((Context) mRootView).inflate(R.layout.view_empty, null));
        }

        @Override
        public void setHasMoreDataToLoad(boolean b) {

        }
    };

    public PayRecordPresenter(PayRecordTypeModel model, PayCenterBaseView rootview) {
        super(model, rootview);

    }
    /**
     * Runs a first refresh load once the lifecycle reaches ON_CREATE, provided this presenter
     * observes that lifecycle.
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_CREATE)
    void onCreate() {
        loadPayRecords(true);
    }

    public void loadPayRecords(boolean pullToRefresh) {
        mModel.queryPayRecordsByType(paginatorHelper.getPageIndex(pullToRefresh))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    // Only refreshes show and hide the loading indicator; load-more requests run
                    // without it.
                    if (pullToRefresh) mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (pullToRefresh) mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<PayRecord>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<PayRecord>> listBaseResponse) {
                        // A response that is not successful is ignored without a message.
                        if (listBaseResponse.isSuccess()) {
                            List<PayRecord> data = listBaseResponse.getData();
                            paginatorHelper.onDataArrive(adapter, pullToRefresh, data, paginator);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        adapter.loadMoreFail();
                    }
                });

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;

    }
}
