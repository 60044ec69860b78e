/*
 * Loads the content items of the scene identified by sceneId into the injected adapter and shows
 * the message of a failed response through the view. The request runs on io, and the loading
 * indicator shows from subscription until it ends. Results arrive on the main thread, and the
 * request is disposed with the view's lifecycle. The sceneId, adapter and errorHandler fields are
 * filled after construction and must be set before loadContentItems is called.
 */
package com.example.df.zhiyun.oral.mvp.presenter;

import android.app.Application;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.df.zhiyun.oral.mvp.contract.SceneContentView;
import com.example.df.zhiyun.oral.mvp.contract.SituationModel2;
import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.mvp.model.entity.SituationContentItem;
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

public class SceneContentListPresenter extends BasePresenter<SituationModel2, SceneContentView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    String sceneId;

    BaseQuickAdapter adapter;

    public SceneContentListPresenter(SituationModel2 model, SceneContentView view) {
        super(model, view);
    }

    public void loadContentItems() {
        // Unlike the other loads here, a failing request is retried up to three times, two seconds
        // apart, so a lasting failure reaches errorHandler only after about six seconds of
        // waiting.
        mModel.loadSituations(sceneId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<SituationContentItem>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<SituationContentItem>> response) {
                        if (response.isSuccess()) {
                            // Null data on success leaves the adapter unchanged; an empty list
                            // clears it.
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
        // Drops the handler once the base teardown has run.
        this.errorHandler = null;
    }
}
