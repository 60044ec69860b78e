/*
 * Drives an oral exercise screen: it loads the oral contents for oralId into the injected adapter,
 * asks for the recording permission before telling the view to record a given text, and uploads a
 * recorded file for evaluation. Both network calls use the same chain. The model's request runs on
 * the io scheduler and is retried once after two seconds. Results arrive on the main thread, the
 * call is disposed with the view's lifecycle, and errors go to the injected RxErrorHandler. The
 * fields are not set by the constructor but right after it, so oralId, adapter and errorHandler
 * must be present before any call.
 */
package com.example.df.zhiyun.oral.mvp.presenter;

import android.Manifest;
import android.app.Application;
import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.df.zhiyun.oral.mvp.contract.OralContentModel;
import com.example.df.zhiyun.oral.mvp.contract.OralView;
import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.mvp.model.entity.OralContent;
import com.example.df.zhiyun.oral.oralEvaluator.OralEvaluatorFactory;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class OralExerPresenter extends BasePresenter<OralContentModel, OralView> {
    /**
     * Shared by every subscriber and by the permission request; it is null once onDestroy has run.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    /**
     * Key passed to loadOralContents; it is set after construction, not by the constructor.
     */
    String oralId;
    BaseQuickAdapter adapter;

    public OralExerPresenter(OralContentModel model, OralView view) {
        super(model, view);
    }

    public void evaluateSpeech(final String text, final int position) {
        // The callbacks run once the RECORD_AUDIO request through the view's RxPermissions
        // resolves; even a granted request must pass a further check before recording starts.
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {

            @Override
            public void onRequestPermissionSuccess() {
                // The view is cast to Context here, so the view implementation must be a Context
                // or this throws ClassCastException.
                if (mRootView.hasRecordPermission((Context) mRootView)) {
                    mRootView.startRecording(text, position);
                } else {
                    // Second chance: recording still starts at the given position when the view
                    // reports no permission but canRecord says recording works.
                    if (OralEvaluatorFactory.canRecord((Context) mRootView)) {
                        mRootView.startRecording(text, position);
                    } else {
                        mRootView.showMessage("请到设置中开启录音权限");
                    }
                }
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                mRootView.showMessage("请到设置中开启录音权限");
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                // The never-ask-again case shows a message different from the two above.
                mRootView.showMessage("请求录音权限失败");
            }
        }, mRootView.getRxPermissions(), errorHandler, Manifest.permission.RECORD_AUDIO);
    }

    public void submitEvaluation(String filename, String textContent, String taskId){
        // Same retry and lifecycle chain as loadOralContent, but the subscribe and finally hooks
        // are empty, so no loading indicator appears; only a response whose isSuccess is false
        // reaches the user, as its message.
        mModel.submitRecord(filename, textContent, taskId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1,2))
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (!response.isSuccess()) {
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

    public void loadOralContent() {

        // doOnSubscribe sits below the second subscribeOn, so showLoading runs on the main thread
        // while the request itself runs on io; doFinally hides the loading view after success,
        // error or disposal.
        mModel.loadOralContents(oralId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<OralContent>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<OralContent>> response) {
                        if (response.isSuccess()) {
                            // Null data on success leaves the adapter's current list untouched.
                            if (response.getData() != null) {
                                // Only the first item starts expanded: for three contents, item 0
                                // gets setExpand(true) and items 1 and 2 keep their own state; an
                                // empty list skips this and clears the adapter.
                                if (response.getData().size() > 0)
                                    response.getData().get(0).setExpand(true);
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
        // Runs after the base teardown; from here on the presenter holds no error handler.
        this.errorHandler = null;
    }
}
