/*
 * Loads the list of topic ids for one book into an injected adapter, and starts homework setup for
 * a chosen id. The injected BookInfo drives both paths. Its teach id, topic type and subject are
 * sent to the model for the id list and to SetHomeworkActivity, and its group count decides which
 * start variant runs. The id list loads at ON_CREATE. The view must also be a Context, because
 * startHomework casts it to one.
 */
package com.example.df.zhiyun.words.mvp.presenter;

import android.app.Application;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.df.zhiyun.contract5.IdListModel;
import com.example.df.zhiyun.contract5.ReportView;
import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.mvp.model.entity.BookInfo;
import com.example.df.zhiyun.mvp.ui.widget.PaginatorHelper;
import com.example.df.zhiyun.paper.mvp.ui.activity.SetHomeworkActivity;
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

public class WordsSubListPresenter extends BasePresenter<IdListModel, ReportView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    BaseQuickAdapter adapter;
    BookInfo bookInfo;

    PaginatorHelper paginator = new PaginatorHelper();

    public WordsSubListPresenter(IdListModel model, ReportView rootView) {
        super(model, rootView);
    }

    /**
     * Example: with a group count of 1, the id argument is ignored and the shorter start overload
     * runs with an empty string. With 3 groups and id 7, the id is passed on together with an
     * empty string and 0. bookInfo must be set before this is called.
     */
    public void startHomework(int id) {
        if(bookInfo.getGroupCount() == 1) {
            SetHomeworkActivity.start((Context) mRootView, bookInfo.getTeachId(), bookInfo.getTopicType(), bookInfo.getSubject(), "");
        }else
            SetHomeworkActivity.start((Context) mRootView, bookInfo.getTeachId(), bookInfo.getTopicType(), bookInfo.getSubject(), id, "", 0);
    }

    public void loadTopicIds(boolean pullToRefresh) {
        // Without an injected book there is nothing to query, so the call returns before
        // subscribing and no loading indicator appears.
        if(bookInfo==null) return;
        // The model call runs on an IO thread. RetryWithDelay(1, 2) allows a single retry, two
        // seconds after the first failure.
        mModel.loadIdList(bookInfo.getTeachId(), bookInfo.getTopicType(), bookInfo.getSubject())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable1 -> {
                    // Shown on every call whatever the flag, and run on the main thread because of
                    // the later subscribeOn(mainThread).
                    mRootView.showLoading();//显示下拉刷新的进度条
                })
                .subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // Runs on completion, error or disposal, so the indicator never stays on after
                    // the request ends.
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<Integer>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<Integer>> listBaseResponse) {
                        if (listBaseResponse.isSuccess()) {
                            List<Integer> ids = listBaseResponse.getData();
                            // setNewData replaces the adapter's contents with the returned ids
                            // instead of adding to them.
                            adapter.setNewData(ids);
                        } else {
                            mRootView.showMessage(listBaseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });
    }


    /**
     * Runs when an observed lifecycle reaches ON_CREATE; if bookInfo is null, this load does
     * nothing.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        this.loadTopicIds(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }
}
