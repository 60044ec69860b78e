/*
 * Loads pages of the error-question set into a multi-item adapter. requestErrorList asks the
 * paginator for a page index and fetches that page filtered by errorType and keyword. It wraps
 * each returned ErrorSetItem as an ErrorItem of type 1 and hands the batch back to the paginator
 * with the adapter and the refresh flag. The adapter field must be assigned before a response or
 * error arrives, because both paths dereference it.
 */
package com.example.df.zhiyun.eq.mvp.presenter;

import android.app.Application;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.example.df.zhiyun.mvp.contract.ErrorSetModel;
import com.example.df.zhiyun.mvp.contract.ErrorSetView;
import com.example.df.zhiyun.mvp.model.item.ErrorItem;
import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.mvp.model.entity.ErrorSetItem;
import com.example.df.zhiyun.mvp.ui.widget.PaginatorHelper;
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

public class ErrorListPresenter extends BasePresenter<ErrorSetModel, ErrorSetView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;
    String keyword;
    Integer errorType;

    private PaginatorHelper paginator = new PaginatorHelper();

    BaseMultiItemQuickAdapter adapter;

    public ErrorListPresenter(ErrorSetModel model, ErrorSetView view) {
        super(model, view);
    }


    public void requestErrorList(boolean pullToRefresh) {
        // Unlike the other requests in this package there is no retry, so a single failure goes
        // straight to onError.
        mModel.getErrorSetItems(paginator.getPageIndex(pullToRefresh), this.errorType, this.keyword)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    // Only a pull-to-refresh shows the loading indicator; a load-more request
                    // shows none here.
                    if (pullToRefresh)
                        mRootView.showLoading();//显示上拉刷新的进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (pullToRefresh)
                        mRootView.hideLoading();//隐藏上拉刷新的进度条
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))       //使用 Rxlifecycle,使 Disposable 和 View 一起销毁
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ErrorSetItem>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<ErrorSetItem>> listBaseResponse) {
                        // A response that is not a success is dropped: no message is shown and the
                        // adapter is not updated.
                        if (listBaseResponse.isSuccess()) {
                            List<ErrorSetItem> items = listBaseResponse.getData();
                            paginator.onDataArrive(adapter, pullToRefresh, toItems(items), null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Tells the adapter the load failed after the shared handler has reported
                        // the error, including for a failed pull-to-refresh.
                        adapter.loadMoreFail();
                    }
                });
    }

    private List<ErrorItem> toItems(List<ErrorSetItem> items) {
        List<ErrorItem> list = new ArrayList<>();
        // A null list becomes an empty list; otherwise 3 items give 3 ErrorItems, each with type 1
        // and in the same order.
        if (items == null) return list;
        for (int i = 0; i < items.size(); i++) {
            ErrorItem item = new ErrorItem(1, items.get(i));
            list.add(item);
        }
        return list;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }
}
