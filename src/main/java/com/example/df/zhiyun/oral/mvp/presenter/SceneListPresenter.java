/*
 * Loads the scene items for categoryId into the injected adapter and shows the message of a failed
 * response through the view. The request runs on io and is retried once after two seconds. The
 * loading indicator shows from subscription until the request ends, results arrive on the main
 * thread, and the request is disposed with the view's lifecycle. The categoryId, adapter and
 * errorHandler fields are filled after construction and must be in place before loadSceneList is
 * called.
 */
package com.example.df.zhiyun.oral.mvp.presenter;

import android.app.Application;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.df.zhiyun.oral.mvp.contract.OralFragmentView;
import com.example.df.zhiyun.oral.mvp.contract.SceneItemModel;
import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.mvp.model.entity.SceneItem;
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

public class SceneListPresenter extends BasePresenter<SceneItemModel, OralFragmentView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;
    BaseQuickAdapter adapter;

    /**
     * Passed unchanged to loadSceneItems.
     */
    Integer categoryId;

    public SceneListPresenter(SceneItemModel model, OralFragmentView view) {
        super(model, view);
    }

    public void loadSceneList() {
        mModel.loadSceneItems(categoryId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<SceneItem>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<SceneItem>> response) {
                        if (response.isSuccess()) {
                            // Null data on success leaves the adapter's list as it was; an empty
                            // list clears it.
                            if (response.getData() != null) {
                                adapter.setNewData(response.getData());
                            }
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the handler after the base teardown.
        this.errorHandler = null;
    }
}
