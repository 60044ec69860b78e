/*
 * Manages the members of one class, whose key is injected as mClassId. loadClsMembers pages
 * members from ClassManageModel into the adapter through PaginatorHelper, with mEmptyCallback
 * supplying the empty view. addToBlackList and updateRemark each read a ClsMember at an adapter
 * position, send one update keyed by its id, and patch the adapter on success. Every request shows
 * a view indicator while it runs, binds to the view's lifecycle and retries once after two
 * seconds. The first page loads at ON_CREATE.
 */
package com.example.zhiyun.my.mvp.presenter;

import android.app.Application;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Context;
import android.view.LayoutInflater;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dfjg.ttd.R;
import com.example.df.zhiyun.di.module3.ClassManageModel;
import com.example.df.zhiyun.di.module3.PagedView;
import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.mvp.ui.widget.PaginatorHelper;
import com.example.df.zhiyun.my.mvp.model.entity.ClsMember;
import com.example.df.zhiyun.my.mvp.ui.adapter.ClsMemberAdapter;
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

public class ClsMemberPresenter extends BasePresenter<ClassManageModel, PagedView> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    com.jess.arms.http.imageloader.ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    /**
     * Sent unchanged as the class key of every queryMembers page request.
     */
    @Inject
    String mClassId;
    @Inject
    BaseQuickAdapter mAdapter;
    /**
     * Turns the refresh flag into a page index for each request and keeps paging progress between
     * calls.
     */
    PaginatorHelper mPaginator = new PaginatorHelper();
    //数据为空的回调
    private PaginatorHelper.IPaginator mEmptyCallback = new PaginatorHelper.IPaginator() {
        // mRootView is cast to Context to get an inflater, so the view must be a Context, or this
        // throws ClassCastException.
        @Override
        public void setEmpty() {
            //显示数据为空的view
            mAdapter.setEmptyView(LayoutInflater.from((Context) mRootView).inflate(R.layout.view_empty, null));
        }

        @Override
        public void setHasMoreDataToLoad(boolean has) {
            //ignore
        }
    };


    @Inject
    public ClsMemberPresenter(ClassManageModel model, PagedView rootView) {
        super(model, rootView);
    }

    /**
     * Sends flag 1, and success removes the member's row wherever it now is, because rows shift
     * after any removal.
     */
    public void addToBlackList(final int position) {
        // ClsMember has no equals override, so indexOf in onNext matches this exact instance. If a
        // refresh replaces the data during the request, index is -1 and nothing is removed, though
        // the success message still shows.
        ClsMember member = (ClsMember) mAdapter.getData().get(position);
        mModel.updateMemberStatus(member.getId(), 1).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2)).doOnSubscribe(disposable -> mRootView.showProgress())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideProgress()).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse t) {
                        if (t.isSuccess()) {
                            int index = mAdapter.getData().indexOf(member);
                            if (index >= 0) {
                                mAdapter.remove(index);
                            }
                            mRootView.showMessage("成功加入黑名单!");
                        } else {
                            mRootView.showMessage(t.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.showMessage(e.toString());
                    }
                });
    }

    /**
     * The same position is reused on success to write the remark into the adapter. The injected
     * adapter must be a ClsMemberAdapter, or the cast in onNext throws ClassCastException.
     */
    public void updateRemark(final int position, final String remark) {
        ClsMember member = (ClsMember) mAdapter.getData().get(position);
        // The remark is sent exactly as given, including an empty string, with no local check.
        mModel.changeMemberNickName(member.getId(), remark).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2)).doOnSubscribe(disposable -> mRootView.showProgress())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideProgress()).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse t) {
                        if (t.isSuccess()) {
                            ((ClsMemberAdapter) mAdapter).updateRemarks(remark, position);
                            mRootView.showMessage("修改成功!");
                        } else {
                            mRootView.showMessage(t.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.showMessage(e.toString());
                    }
                });
    }

    /**
     * The loading view shows for load-more pages as well as refreshes, and both a non-success
     * response and an error call loadMoreFail.
     */
    public void loadClsMembers(final boolean refresh) {
        mModel.queryMembers(mClassId, mPaginator.getPageIndex(refresh))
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
                            // Passing mEmptyCallback gives the helper a way to install view_empty
                            // for this list.
                            mPaginator.onDataArrive(mAdapter, refresh, t.getData(), mEmptyCallback);
                        } else {
                            // Marks load-more as failed on a non-success response even when the
                            // call was a refresh.
                            mAdapter.loadMoreFail();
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
     * Runs at the owner's ON_CREATE event and loads the first page as a refresh.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        loadClsMembers(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropped after super.onDestroy, so no request may start once the presenter is destroyed.
        this.mErrorHandler = null;

    }
}
