/*
 * Loads the favorite book list from the model and feeds it into an injected list adapter.
 * loadBooks fetches on an IO thread and retries on failure. When asked, it shows and hides the
 * loading indicator on the main thread, and it binds the request to the view's lifecycle. Results
 * go through a PaginatorHelper into the adapter. The first load runs at ON_CREATE, and onDestroy
 * clears the error handler after the base teardown.
 */
package com.example.df.zhiyun.words.mvp.presenter;

import android.app.Application;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.df.zhiyun.contract5.BookFavoriteModel;
import com.example.df.zhiyun.contract5.BookFavoriteView;
import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.mvp.model.entity.BookInfo;
import com.example.df.zhiyun.mvp.ui.widget.PaginatorHelper;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class WordsPracticePresenter extends BasePresenter<BookFavoriteModel, BookFavoriteView> {
    /**
     * These fields are package-private so that the members injector in the same package can assign
     * them directly. The constructor sets none of them.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    BaseQuickAdapter adapter;

    PaginatorHelper paginator = new PaginatorHelper();

    public WordsPracticePresenter(BookFavoriteModel model, BookFavoriteView rootView) {
        super(model, rootView);
    }


    /**
     * pullToRefresh decides whether the loading indicator is shown and hidden, and it is also
     * passed on to the PaginatorHelper. RetryWithDelay(3, 2) resubscribes up to three times, two
     * seconds apart, before an error reaches onError.
     */
    public void loadBooks(boolean pullToRefresh) {
        mModel.loadFavoriteBooks()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable1 -> {
                    // The later subscribeOn(mainThread) makes this callback run on the main
                    // thread, so it may touch the view. The earlier subscribeOn(io) still decides
                    // where the model call runs.
                    if (pullToRefresh) mRootView.showLoading();//显示下拉刷新的进度条
                })
                .subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally runs after completion, error or disposal, so the indicator is
                    // hidden even when the request fails or the lifecycle ends it.
                    if (pullToRefresh) mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<BookInfo>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<BookInfo>> listBaseResponse) {
                        // A response that is not successful does not reach the adapter; its
                        // message is shown instead.
                        if (listBaseResponse.isSuccess()) {
                            List<BookInfo> books = listBaseResponse.getData();
                            paginator.onDataArrive(adapter, pullToRefresh, books, null);
                        } else {
                            mRootView.showMessage(listBaseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // After the error handler has dealt with the failure, the adapter is told
                        // that loading failed, so it can stop showing load-more progress.
                        adapter.loadMoreFail();
                    }
                });
    }


    /**
     * Runs when a lifecycle this presenter observes reaches ON_CREATE, and loads with the
     * indicator on.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        this.loadBooks(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;

    }
}
