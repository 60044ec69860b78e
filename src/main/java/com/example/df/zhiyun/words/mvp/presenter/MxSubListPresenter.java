/*
 * Loads the book list for the injected book id into the injected quick adapter. Each successful
 * page goes to a PaginatorHelper together with the refresh flag. The first load runs as a refresh
 * when the lifecycle reaches ON_CREATE. The same flag decides whether the loading indicator is
 * shown.
 */
package com.example.df.zhiyun.words.mvp.presenter;

import android.app.Application;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.df.zhiyun.contract5.BookListModel;
import com.example.df.zhiyun.contract5.QuestionPresenterView;
import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.mvp.model.entity.BookInfo;
import com.example.df.zhiyun.mvp.ui.widget.PaginatorHelper;
import com.jess.arms.http.imageloader.ImageLoader;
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

public class MxSubListPresenter extends BasePresenter<BookListModel,QuestionPresenterView> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    @Inject
    BaseQuickAdapter mAdapter;
    @Inject
    String mBookId;

    /**
     * Created with this presenter, so pagination state lasts as long as the presenter.
     */
    private PaginatorHelper mPaginatorHelper  = new PaginatorHelper();

    @Inject
    public MxSubListPresenter(BookListModel model, QuestionPresenterView rootView) {
        super(model, rootView);
    }


    /**
     * With refresh true the loading indicator is shown and hidden around the request; with false
     * it stays hidden. Requests run on the io scheduler, are retried up to 3 times 2 seconds
     * apart, and deliver on the main thread.
     */
    public void loadBooks(boolean refresh) {
        mModel.loadBookList(mBookId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    if(refresh) mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if(refresh) mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<BookInfo>>>(mErrorHandler){

                    @Override
                    public void onNext(BaseResponse<List<BookInfo>> result) {
                        // An unsuccessful response is ignored with no message and no adapter
                        // change.
                        if (result.isSuccess()) {
                            List<BookInfo> books = result.getData();
                            mPaginatorHelper.onDataArrive(mAdapter, refresh, books, null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Puts the adapter's load-more footer into its failed state, also after a
                        // failed refresh.
                        mAdapter.loadMoreFail();
                    }
                });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate(){
        this.loadBooks(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
