/*
 * Loads a book's system from the server and hands it to a BookView, either in two steps starting
 * from a jump url or directly from a known book id. requestBookSystemByUrl resolves the url to a
 * JumpInfo, stores it and its book id, then chains the book-system request. requestBookSystem
 * reuses the stored bookId and jumpInfo, so the view gets a null jump info unless a url lookup has
 * succeeded. Both pipelines fetch on an io thread, show and hide loading on the main thread, and
 * are disposed with the view's lifecycle.
 */
package com.example.df.zhiyun.book.mvp.presenter;

import android.app.Application;

import com.example.df.zhiyun.study.contract.BookModel;
import com.example.df.zhiyun.study.contract.BookView;
import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.mvp.model.entity.BookSystem;
import com.example.df.zhiyun.mvp.model.entity.JumpInfo;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class BookSystemPresenter extends BasePresenter<BookModel, BookView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;
    /**
     * Jump url read by requestBookSystemByUrl; no method here assigns it, so it must be set
     * beforehand or the request is skipped.
     */
    String url;
    /**
     * Book id used by requestBookSystem; each successful url lookup overwrites it.
     */
    String bookId;
    /**
     * JumpInfo from the last successful lookup, sent along with every book system shown and
     * returned by getJumpInfo; null until then.
     */
    private JumpInfo jumpInfo;

    public BookSystemPresenter(BookModel model, BookView view) {
        super(model, view);
    }

    public void requestBookSystemByUrl() {
        // A null url ends the call silently, with no loading shown. The app's version code is
        // appended as a query parameter: for example, url ...?id=5 with version code 12 becomes
        // ...?id=5&version=12.
        if (url == null) return;
        // Resolve the jump url to a book id first, then load that book's system
        mModel.getJumpInfo(String.format("%s&version=%d", url, DeviceUtils.getVersionCode(application)))
                .flatMap(new Function<BaseResponse<JumpInfo>, ObservableSource<BaseResponse<BookSystem>>>() {
                    @Override
                    public ObservableSource<BaseResponse<BookSystem>> apply(BaseResponse<JumpInfo> response) throws Exception {
                        if (!response.isSuccess()) { // the code was refused: its message goes on to onNext
                            BaseResponse<BookSystem> refused = new BaseResponse<>();
                            refused.setCode(response.getCode());
                            refused.setMessage(response.getMessage());
                            return Observable.just(refused);
                        }
                        // Stored before the second request so that onNext can pass it to
                        // showBookInfo and getJumpInfo can return it.
                        jumpInfo = response.getData();
                        bookId = response.getData().getBookId();
                        mRootView.showError(bookId);
                        // The book-system observable replaces the jump response downstream.
                        // Because retryWhen sits after this flatMap, a failure in either request
                        // re-runs both once, after a 2-second delay, before it reaches onError.
                        return mModel.getBookSystem(bookId);
                    }
                })
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<BookSystem>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<BookSystem> response) {
                        // Also receives the refused-code response built in flatMap, so its message
                        // is shown through the same branch.
                        if (response.isSuccess()) {
                            mRootView.showBookInfo(response.getData(), jumpInfo);
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }
                });
    }

    /**
     * Loads the book system for the current bookId without a url lookup. The view gets whatever
     * jumpInfo is stored, which may be null.
     */
    public void requestBookSystem() {
        mModel.
                getBookSystem(bookId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<BookSystem>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<BookSystem> response) {
                        if (response.isSuccess()) {
                            mRootView.showBookInfo(response.getData(), jumpInfo);
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }
                });
    }

    public JumpInfo getJumpInfo() {
        return jumpInfo;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The references are dropped after the base teardown, so the presenter no longer holds the
        // handler or the application.
        this.errorHandler = null;
        this.application = null;
    }
}
