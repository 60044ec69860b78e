/*
 * Fetches a dynamic code from the model, shows its code and content on the view, and schedules the
 * next fetch for the moment the reply's time field says the code ends. fetchDynamicCode and
 * startTimer call each other in a loop: each successful reply starts a one-shot timer, and that
 * timer's tick fetches again. Only the timer's Disposable is kept, in timerDisposable, so
 * cancelTimer can break the loop. onDestroy cancels it, and the timer is also bound to the
 * activity's DESTROY event.
 */
package com.example.zhiyun.my.mvp.presenter;

import android.app.Application;
import android.support.annotation.NonNull;

import com.example.df.zhiyun.di.module3.DynamicCodeModel;
import com.example.df.zhiyun.di.module3.ToastView;
import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.mvp.model.entity.DynamicCode;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class DynamicCodePresenter extends BasePresenter<DynamicCodeModel, ToastView> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    /**
     * Holds the pending refresh timer. It is replaced each time startTimer gets past its checks,
     * and it is null until then.
     */
    Disposable timerDisposable;

    public DynamicCodePresenter(DynamicCodeModel model, ToastView view) {
        super(model, view);
    }

    // endTime is in epoch seconds; the code is fetched again once it is reached
    private void startTimer(long endTime) {
        // A zero or negative time means no refresh is wanted. Returning here, before cancelTimer,
        // leaves any earlier timer running.
        if (endTime <= 0) {
            return;
        }
        // Cancelled before the expiry check, so a reply whose time has already passed still stops
        // the old timer and ends the loop.
        cancelTimer();
        // The current time is truncated to whole seconds so it compares directly with endTime.
        long startTime = Calendar.getInstance().getTimeInMillis() / 1000;
        if (startTime >= endTime) {
            return;
        }

        // The delay is the seconds left: endTime 1000 and a current time of 940 give a 60-second
        // one-shot timer. observeOn moves the tick to the main thread, where fetchDynamicCode is
        // then called.
        timerDisposable = Flowable.timer(endTime - startTime, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(@NonNull Long aLong) throws Exception {
                        fetchDynamicCode();
                    }
                });

    }

    public void fetchDynamicCode() {
        // The request runs on the io scheduler, while the later subscribeOn makes showLoading run
        // on the main thread. bindToLifecycle drops the reply if the view's lifecycle ends first.
        mModel.getDynamicCode()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<DynamicCode>>(mErrorHandler) {
                               @Override
                               public void onNext(BaseResponse<DynamicCode> response) {
                                   // Only a successful reply refreshes the code and re-arms the
                                   // timer. A failure shows the server's message, and no further
                                   // fetch is scheduled.
                                   if (response.isSuccess()) {
                                       mRootView.showCode(response.getData().getCode());
                                       mRootView.showMessage(response.getData().getContent());
                                       startTimer(response.getData().getTime());
                                   } else mRootView.showToast(response.getMessage());
                               }

                               @Override
                               public void onComplete() {
                                   super.onComplete();
                               }

                               @Override
                               public void onError(Throwable t) {
                                   super.onError(t);
                               }
                           }
                );
    }

    public void cancelTimer() {
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        cancelTimer();
    }
}
