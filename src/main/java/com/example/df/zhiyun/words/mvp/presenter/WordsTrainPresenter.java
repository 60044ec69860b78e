/*
 * Loads book details for an injected type string and fills an injected adapter with the whole
 * result at once. loadTrainWords calls the model on an IO thread with retries. When asked, it
 * shows and hides the loading indicator on the main thread, and it binds the request to the view's
 * lifecycle. A successful list goes to PaginatorHelper.onAllDataArrive. The first load runs at
 * ON_CREATE with the indicator on.
 */
package com.example.df.zhiyun.words.mvp.presenter;

import android.app.Application;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.df.zhiyun.contract5.BookDetailModel;
import com.example.df.zhiyun.contract5.BookView;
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

public class WordsTrainPresenter extends BasePresenter<BookDetailModel, BookView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    BaseQuickAdapter adapter;

    /**
     * Sent unchanged to loadBookDetail. It is set only by injection, so it is null until the
     * injector assigns it.
     */
    String type;

    PaginatorHelper paginator = new PaginatorHelper();

    public WordsTrainPresenter(BookDetailModel model, BookView rootView) {
        super(model, rootView);
    }


    /**
     * RetryWithDelay(3, 2) allows up to three more attempts, two seconds apart, before onError
     * runs.
     */
    public void loadTrainWords(boolean pullToRefresh) {
        mModel.loadBookDetail(type)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable1 -> {
                    // Runs on the main thread because of the subscribeOn(mainThread) placed after
                    // it, so it may touch the view.
                    if (pullToRefresh) mRootView.showLoading();//显示下拉刷新的进度条
                })
                .subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (pullToRefresh) mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<BookInfo>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<BookInfo>> listBaseResponse) {
                        // Only a successful response reaches the adapter; any other response
                        // changes nothing on screen.
                        if (listBaseResponse.isSuccess()) {
                            List<BookInfo> books = listBaseResponse.getData();
                            PaginatorHelper.onAllDataArrive(adapter, books);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // After the handler has dealt with the failure, the adapter's load-more
                        // state is set to failed.
                        adapter.loadMoreFail();
                    }
                });
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        this.loadTrainWords(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }
}
