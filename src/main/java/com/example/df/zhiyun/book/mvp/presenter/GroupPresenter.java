/*
 * Fetches the paper groups for one book, semester and grade, shows them in a list adapter, and
 * starts homework setup for a group the user picks. loadGroups and startHomework read the same
 * bookId, semesterId and gradeId fields, which nothing in the class assigns. The adapter must be
 * set before a successful response arrives.
 */
package com.example.df.zhiyun.book.mvp.presenter;

import android.app.Application;
import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.df.zhiyun.study.contract.PaperGroupModel;
import com.example.df.zhiyun.study.contract.TipView;
import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.mvp.model.entity.PaperGroup;
import com.example.df.zhiyun.paper.mvp.ui.activity.SetHomeworkActivity;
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

public class GroupPresenter extends BasePresenter<PaperGroupModel, TipView> {
    RxErrorHandler errorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;
    BaseQuickAdapter adapter;
    Integer gradeId;
    Integer semesterId;
    String bookId;

    public GroupPresenter(PaperGroupModel model, TipView view) {
        super(model, view);
    }

    /**
     * mRootView is cast to Context, so the view must be a Context such as an Activity. The fixed
     * 0, the group's id and its examination type are passed through unchanged.
     */
    public void startHomework(PaperGroup group) {
        SetHomeworkActivity.start((Context) mRootView, bookId, semesterId, gradeId, 0, group.getId(), group.getExaminationType());
    }

    public void loadGroups() {
        // The request runs on an io thread with one retry after a 2-second delay, while loading is
        // shown and hidden on the main thread. The subscription is disposed with the view's
        // lifecycle.
        mModel.getPaperGroups(bookId, semesterId, gradeId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<PaperGroup>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<PaperGroup>> response) {

                        if (response.isSuccess()) {
                            // On success the title is set to an empty string and the returned list
                            // replaces the adapter's data wholesale.
                            mRootView.showTitle("");
                            adapter.setNewData(response.getData());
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }
}
