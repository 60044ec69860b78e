/*
 * Drives a once-per-second tick for a PurchaseView. startTimer emits at once and then every
 * second, calling onTick on the main thread, and stopTimer disposes the subscription. The
 * subscription also ends when the view's fragment reaches DESTROY, so the view must support
 * fragment lifecycle binding.
 */
package com.example.df.zhiyun.preview.mvp.presenter;

import android.app.Application;
import android.support.annotation.NonNull;

import com.example.df.zhiyun.contract3.PurchaseModel;
import com.example.df.zhiyun.contract3.PurchaseView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class PrevHWiptPresenter extends BasePresenter<PurchaseModel,PurchaseView> {

    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    /**
     * Only the most recent startTimer subscription is kept here, so stopTimer disposes just that
     * one.
     */
    Disposable timerDisposable;

    public PrevHWiptPresenter(PurchaseModel model, PurchaseView mRootView) {
        super(model, mRootView);
    }

    public void startTimer() {
        // interval(0, 1, SECONDS) has no initial delay: onTick fires immediately, then after one
        // second, two seconds, and so on.
        timerDisposable = Flowable.interval(0, 1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(@NonNull Long o) throws Exception {
                        mRootView.onTick();
                    }
                });
    }

    public void stopTimer() {
        // Does nothing when no timer has been started or the current one is already disposed.
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
