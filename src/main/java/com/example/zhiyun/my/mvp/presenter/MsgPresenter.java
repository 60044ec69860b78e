/*
 * Pages through the user's messages into a list adapter and marks single messages as read on the
 * server. fetchMessages asks PaginatorHelper for the page index. It then hands each successful
 * page back to the helper, together with the adapter and the mPaginator callbacks, which set an
 * empty view when needed. readMessage sends the read request for the row at a position; on success
 * it flips that row's read flag, redraws the row and records the change in mDataChanged. onDestroy
 * turns that flag into an EventBus post.
 */
package com.example.zhiyun.my.mvp.presenter;

import android.app.Application;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Context;
import android.view.LayoutInflater;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dfjg.ttd.R;
import com.example.df.zhiyun.di.module3.HostActivityView;
import com.example.df.zhiyun.di.module3.MessageModel;
import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.mvp.model.entity.Message;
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

import org.simple.eventbus.EventBus;

public class MsgPresenter extends BasePresenter<MessageModel, HostActivityView> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    /**
     * Every method dereferences this without a check, so it must hold the list adapter before
     * fetchMessages or readMessage runs. Its data is expected to be Message items.
     */
    BaseQuickAdapter mAdapter;

    private PaginatorHelper mPaginatorHelper = new PaginatorHelper();
    /**
     * Set once any message has been marked read. It is read only in onDestroy.
     */
    private boolean mDataChanged = false;

    private PaginatorHelper.IPaginator mPaginator = new PaginatorHelper.IPaginator() {
        @Override
        public void setEmpty() {
            // The view is cast to Context to inflate the empty layout, so the view must be a
            // Context such as an Activity.
            mAdapter.setEmptyView(LayoutInflater.from((Context) mRootView).inflate(R.layout.view_empty, null));

        }

        @Override
        public void setHasMoreDataToLoad(boolean hasMoreDataToLoad) {

        }
    };

    public MsgPresenter(MessageModel model, HostActivityView rootView) {
        super(model, rootView);

    }


    private void markMessageRead(final int position) {
        // position must be a valid index into the adapter's data, or get throws before any request
        // is made.
        Message message = (Message) mAdapter.getData().get(position);
        mModel.readMessage(message.getId())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse response) {
                        // The local row is changed only on success, so the list shows a message as
                        // read only after the server accepted it.
                        if (response.isSuccess()) {
                            ((Message) mAdapter.getData().get(position)).setIsRead(1);
                            mAdapter.notifyItemChanged(position);
                            mDataChanged = true;


                        } else {
                            mRootView.showToast(response.getMessage());
                        }


                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // This runs after the global handler has had the error, so the user also
                        // sees the throwable's message.
                        mRootView.showToast(t.getMessage());
                    }
                });
    }

    public void readMessage(int position) {
        Message message = (Message) mAdapter.getData().get(position);
        markMessageRead(position);
    }


    public void fetchMessages(final boolean pullToRefresh) {
        // The page index comes from the helper based on pullToRefresh. The same flag also gates
        // the loading indicator, so loading further pages shows none.
        mModel.getMessages(mPaginatorHelper.getPageIndex(pullToRefresh))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    if (pullToRefresh) mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (pullToRefresh) mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<Message>>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse<List<Message>> response) {
                        // A reply that is not a success is dropped with no message, leaving the
                        // list and the helper as they were.
                        if (response.isSuccess()) {
                            List<Message> messages = response.getData();
                            mPaginatorHelper.onDataArrive(mAdapter, pullToRefresh, messages, mPaginator);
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

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;

        // a message was marked read, so the personal center is asked to reload
        if (mDataChanged) {
            // Receivers are matched by the tag string; the value 1 is only the payload.
            EventBus.getDefault().post(new Integer(1), "request_person_center");
        }
    }
}
