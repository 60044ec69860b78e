/*
 * Shows a list of members fetched from ClassMemberModel.getMembers and lets the user remove one.
 * loadBlackList requests the whole list without a page index and always hands it to
 * PaginatorHelper as a refresh, passing mEmptyCallback so the helper can install an empty view.
 * removeFromBlackList reads the member at an adapter position, sends status 0 for that member's
 * id, and on success removes that position from the adapter. Both requests bind to the view's
 * lifecycle, and the ON_CREATE hook triggers the first load.
 */
package com.example.zhiyun.my.mvp.presenter;

import android.app.Application;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Context;
import android.view.LayoutInflater;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dfjg.ttd.R;
import com.example.df.zhiyun.di.module3.ClassMemberModel;
import com.example.df.zhiyun.di.module3.ToggleView;
import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.mvp.ui.widget.PaginatorHelper;
import com.example.df.zhiyun.my.mvp.model.entity.ClsMember;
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

public class BlackListPresenter extends BasePresenter<ClassMemberModel, ToggleView> {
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
     * Used only with refresh true here, since getMembers takes no page argument.
     */
    PaginatorHelper mPaginator = new PaginatorHelper();
    //数据为空的回调
    private PaginatorHelper.IPaginator mEmptyCallback = new PaginatorHelper.IPaginator() {
        // mRootView is cast to Context to get an inflater, so the view must be a Context such as
        // an Activity, or this throws ClassCastException.
        @Override
        public void setEmpty() {
            //显示数据为空的view
            mAdapter.setEmptyView(LayoutInflater.from((Context) mRootView).inflate(R.layout.view_empty, null));
        }

        // Ignored, which matches loadBlackList always loading the full list in a single refresh.
        @Override
        public void setHasMoreDataToLoad(boolean has) {
            //ignore
        }
    };


    @Inject
    public BlackListPresenter(ClassMemberModel model, ToggleView rootView) {
        super(model, rootView);
    }

    /**
     * position must index the adapter's current data both now and when the success response
     * arrives, since the same index is read here and removed in onNext.
     */
    public void removeFromBlackList(final int position) {
        ClsMember member = (ClsMember) mAdapter.getData().get(position);
        // Sends status 0 for the member's id, where ClsMemberPresenter.addToBlackList sends 1. The
        // progress indicator, rather than the loading view, covers this single-row action.
        mModel.updateMemberStatus(member.getId(), 0).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2)).doOnSubscribe(disposable -> mRootView.showProgress())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideProgress()).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse t) {
                        if (t.isSuccess()) {
                            mAdapter.remove(position);
                            mRootView.showMessage("移除成功!");
                        } else {
                            mRootView.showMessage(t.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // After the error handler has run, the raw exception text is also shown to
                        // the user.
                        mRootView.showMessage(e.toString());
                    }
                });
    }

    /**
     * Every call reloads the full list and shows the loading view, whatever state the list was in
     * before.
     */
    public void loadBlackList() {
        mModel.getMembers()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ClsMember>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<ClsMember>> t) {
                        if (t.isSuccess()) {
                            // refresh is fixed at true, so every response is handed to the helper
                            // as a first page.
                            mPaginator.onDataArrive(mAdapter, true, t.getData(), mEmptyCallback);
                        } else {
                            mRootView.showMessage(t.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mAdapter.loadMoreFail();
                        mRootView.showMessage(e.toString());
                    }
                });
    }

    /**
     * The list loads once, when the owner reaches ON_CREATE.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        loadBlackList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropped after super.onDestroy, so no request may start after destruction.
        this.mErrorHandler = null;

    }
}
