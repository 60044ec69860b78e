/*
 * Asks the model for the area tags once per loadAreaList() call and puts them into the adapter the
 * screen shares. The view's loading indicator covers the request. On a success the view's more
 * hint follows whether any areas came back, and on a refusal the view shows the server's message.
 * onDestroy clears the shared references after the base teardown.
 */
package com.example.df.zhiyun.login.mvp.presenter;

import android.app.Application;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.df.zhiyun.contract.AreaModel;
import com.example.df.zhiyun.contract.LoadingView;
import com.example.df.zhiyun.mvp.model.entity.AreaTag;
import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 区域选择: loads the areas the server offers into the adapter the activity shows.
 */
public class AreaSelPresenter extends BasePresenter<AreaModel, LoadingView> {
    /**
     * The constructor does not set these four fields or mAdapter. They stay null until something
     * assigns them, and onDestroy sets them back to null.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;
    /**
     * The same adapter instance the activity's RecyclerView shows.
     */
    BaseQuickAdapter mAdapter;

    public AreaSelPresenter(AreaModel model, LoadingView rootView) {
        super(model, rootView);
    }

    /**
     * Fills the list with the server's areas; the "more" hint shows while there are any. A refusal
     * shows the server's message.
     */
    public void loadAreaList() {
        // The request runs on io and is retried once after a 2 s delay. The second subscribeOn
        // makes showLoading run on the main thread. doFinally hides the loading indicator on
        // completion, on error or on disposal. The lifecycle binding disposes the request with the
        // view, and errors go to mErrorHandler.
        mModel.getAreaTags()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<AreaTag>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<AreaTag>> response) {
                        if (response.isSuccess()) {
                            // A null data field becomes an empty list, so setNewData always gets a
                            // list. For example, 3 areas give setLoading(true), while none give
                            // setLoading(false).
                            List<AreaTag> areas = response.getData() == null
                                    ? new ArrayList<>() : response.getData();
                            mAdapter.setNewData(areas);
                            mRootView.setLoading(!areas.isEmpty());
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The fields are cleared after super.onDestroy(), so the presenter no longer holds the
        // adapter or the Application once the screen is gone.
        this.mErrorHandler = null;
        this.mAdapter = null;
        this.mImageLoader = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
