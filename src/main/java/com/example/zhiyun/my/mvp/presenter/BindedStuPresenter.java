/*
 * Loads a paged list of bound students from StudentListModel and feeds each page into the injected
 * adapter through PaginatorHelper. The ON_CREATE hook calls loadData with refresh true, and a call
 * with refresh false fetches a further page, with the helper supplying the page index. The loading
 * view appears only for refreshes, and a failed load-more marks the adapter as failed. The error
 * handler reference is dropped in onDestroy.
 */
package com.example.zhiyun.my.mvp.presenter;

import android.app.Application;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.df.zhiyun.di.module3.StudentListModel;
import com.example.df.zhiyun.di.module3.SimpleView;
import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.mvp.ui.widget.PaginatorHelper;
import com.example.df.zhiyun.my.mvp.model.entity.BindedStuInfo;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class BindedStuPresenter extends BasePresenter<StudentListModel, SimpleView> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    com.jess.arms.http.imageloader.ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    @Inject
    BaseQuickAdapter mAdapter;
    /**
     * Created here rather than injected, so each presenter instance keeps its own page state
     * across loadData calls.
     */
    private PaginatorHelper mPaginator = new PaginatorHelper();


    @Inject
    public BindedStuPresenter(StudentListModel model, SimpleView rootView) {
        super(model, rootView);
    }

    public void loadData(boolean refresh) {
        // The first subscribeOn puts the request on the io scheduler. The second, placed after
        // doOnSubscribe, makes showLoading run on the main thread. RetryWithDelay(1, 2) retries a
        // failed request once after two seconds before the error reaches onError.
        mModel.loadBindedStudents(mPaginator.getPageIndex(refresh))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    if (refresh) {
                        mRootView.showLoading();
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally runs on completion, error or disposal, which keeps the hide call
                    // paired with the refresh-only showLoading.
                    if (refresh) mRootView.hideLoading();
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<BindedStuInfo>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<BindedStuInfo>> t) {
                        if (t.isSuccess()) {
                            // No empty-state callback is passed here, unlike the other list
                            // presenters, which pass one.
                            mPaginator.onDataArrive(mAdapter, refresh, t.getData(), null);
                        } else {
                            mRootView.showMessage(t.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Only a load-more failure is reported to the adapter; a failed refresh is
                        // left to the error handler. A non-success response in onNext does
                        // neither.
                        if (!refresh) mAdapter.loadMoreFail();
                    }
                });
    }

    /**
     * Runs at the owner's ON_CREATE event, so the first page always loads as a refresh.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        loadData(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropped after super.onDestroy, so loadData must not be called once the presenter is
        // destroyed.
        this.mErrorHandler = null;

    }
}
