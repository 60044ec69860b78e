/*
 * Loads the list of the user's classes into an adapter and lets the user apply to join a class by
 * name. The list loads when the lifecycle reaches ON_CREATE and again after each successful
 * application. Every load goes through PaginatorHelper as a refresh, so the whole list is replaced
 * each time. The two requests use different indicators: the list uses showLoading and hideLoading,
 * and the application uses showLoadingView and hideLoadingView.
 */
package com.example.zhiyun.my.mvp.presenter;

import android.app.Application;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dfjg.ttd.R;
import com.example.df.zhiyun.di.module3.MyClsModel2;
import com.example.df.zhiyun.di.module3.RetryView;
import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.mvp.ui.widget.PaginatorHelper;
import com.example.df.zhiyun.my.mvp.model.entity.MyClsItem;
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

public class MyClsPresenter extends BasePresenter<MyClsModel2, RetryView> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;
    /**
     * Not assigned here. It must hold the adapter before ON_CREATE, because onCreate loads the
     * list straight away and both callbacks use it without a check.
     */
    BaseQuickAdapter mAdapter;
    PaginatorHelper mPaginatorHelper;

    public MyClsPresenter(MyClsModel2 model, RetryView view) {
        super(model, view);
        // Each presenter gets its own helper, so its paging state lives only as long as this
        // presenter.
        this.mPaginatorHelper = new PaginatorHelper();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        // The first load is triggered by this lifecycle callback rather than by the view asking
        // for it.
        loadClsList();
    }

    public void loadClsList() {
        mModel.getMyClsItems()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<MyClsItem>>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse<List<MyClsItem>> response) {
                        if (response.isSuccess()) {
                            List<MyClsItem> data = response.getData();
                            // Always passed as a refresh (true), because the class list comes in
                            // one request with no page index.
                            mPaginatorHelper.onDataArrive(mAdapter, true, data, mPaginator);
                        }
                    }


                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // On a network error, the adapter's load-more footer is put into its
                        // failed state.
                        mAdapter.loadMoreFail();
                    }
                });
    }

    public void applyForCls(final String className) {
        // A null or empty name returns without any request.
        if (TextUtils.isEmpty(className)) return;
        mModel.addClass(className)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> mRootView.showLoadingView())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoadingView())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            // A successful application reloads the whole list, which runs its own
                            // request with its own loading indicator.
                            loadClsList();
                        } else {
                            mRootView.showToast(response.getMessage());
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // toString gives the exception's class name along with its message.
                        mRootView.showToast(t.toString());
                    }
                });
    }


    /**
     * Declared below the constructor but, like every field initializer, it is set before the
     * constructor body runs. setEmpty needs the view to be a Context.
     */
    private PaginatorHelper.IPaginator mPaginator = new PaginatorHelper.IPaginator() {
        @Override
        public void setEmpty() {
            mAdapter.setEmptyView(LayoutInflater.from((Context) mRootView).inflate(R.layout.view_empty, null));
        }

        @Override
        public void setHasMoreDataToLoad(boolean hasMoreData) {

        }

    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
