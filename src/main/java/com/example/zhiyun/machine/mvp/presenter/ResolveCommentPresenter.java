/*
 * Loads, posts and votes on comments for the item named by teachId, and pages the results into a
 * list adapter. Each public call starts one model request that runs on the io scheduler and is
 * retried by RetryWithDelay(3, 2). Results reach the view on the main thread, and the request is
 * bound to the view's lifecycle so it is disposed when that ends. requestComments takes page
 * indexes from a PaginatorHelper kept for the presenter's life and pushes each page to both the
 * view and the adapter. The errorHandler, teachId and adapter fields are read when a request is
 * made.
 */
package com.example.zhiyun.machine.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.df.zhiyun.mvp.contract2.CommentModel;
import com.example.df.zhiyun.mvp.contract2.CommentListView;
import com.example.df.zhiyun.machine.mvp.model.entity.CommentItem;
import com.example.df.zhiyun.machine.mvp.model.entity.CommentSet;
import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.mvp.ui.widget.PaginatorHelper;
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

public class ResolveCommentPresenter extends BasePresenter<CommentModel, CommentListView> {
    RxErrorHandler errorHandler;
    Application application;
    String teachId;
    ImageLoader imageLoader;
    AppManager appManager;
    BaseQuickAdapter adapter;
    /**
     * Shared by every requestComments call: it supplies the page index to fetch and receives each
     * page that arrives.
     */
    private PaginatorHelper paginator = new PaginatorHelper();

    public ResolveCommentPresenter( CommentModel model, CommentListView listView) {
        super(model, listView);
    }

    /**
     * Sends a vote with the given state. On success setPage(pos) is called on the view, otherwise
     * the server message is shown; an error goes to the handler and is then also shown as text.
     */
    private void praiseComment(int pos, String comId, int state) {
        // The first subscribeOn puts the request on io, and the second makes doOnSubscribe, and so
        // showLoading, run on the main thread. doFinally hides the loading view after success,
        // error or disposal.
        mModel.voteComment(comId, state)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.setPage(pos);
                        } else {
                            mRootView.showMessage(baseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showMessage(t.toString());
                    }
                });
    }


    /**
     * Toggles the vote: an item with isComment 1 sends state 0, and any other value sends state 1.
     * Example: isComment 0 with id 42 calls praiseComment(pos, "42", 1).
     */
    public void likeComment(int pos, CommentItem item) {
        if (item.getIsComment() == 1) {
            praiseComment(pos, item.getId() + "", 0);
        } else {
            praiseComment(pos, item.getId() + "", 1);
        }
    }

    /**
     * A null or empty comment returns at once, with no request and no loading indicator.
     */
    public void sendComment(String comment) {
        if (TextUtils.isEmpty(comment)) {
            return;
        }

        mModel.postComment(teachId, comment, "25")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Integer>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<Integer> baseResponse) {
                        boolean success = baseResponse.isSuccess();
                        // The success flag goes straight to setRefreshing, so a reply with
                        // isSuccess false yields setRefreshing(false).
                        mRootView.setRefreshing(success);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });


    }

    /**
     * Fetches one page. isFirst selects the page index and is the only case that shows and hides
     * the loading view, so later pages load without it.
     */
    public void requestComments(final boolean isFirst) {
        mModel.fetchComments(teachId , paginator.getPageIndex(isFirst), "25")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    if (isFirst) {
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (isFirst) {
                        mRootView.hideLoading();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CommentSet>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<CommentSet> commentList) {
                        // A reply whose isSuccess is false is reported to the adapter as a
                        // failed load, as onError does.
                        if (commentList.isSuccess()) {
                            List<CommentItem> l = commentList.getData().getList();
                            mRootView.showComments(commentList.getData());
                            paginator.onDataArrive(adapter, isFirst, l, null);
                        } else {
                            adapter.loadMoreFail();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // The base subscriber handles the error first, then the adapter's
                        // load-more state is marked as failed.
                        adapter.loadMoreFail();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the handler reference after the base class teardown has run.
        this.errorHandler = null;
    }
}
