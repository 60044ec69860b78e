/*
 * Fetches a word list, stores it in SilenceWordCache and shows it. On success it also starts a
 * one-second timer that reports elapsed seconds to the view until the activity is destroyed.
 * getWord reads back from the same cache by position. checkPermissionAndRecord puts recording
 * behind the RECORD_AUDIO permission. The root view is also cast to Context, so it must be an
 * activity.
 */
package com.example.df.zhiyun.words.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;

import com.example.df.zhiyun.cache.SilenceWordCache;
import com.example.df.zhiyun.contract5.SilenceSettingView;
import com.example.df.zhiyun.contract5.SilenceWordModel;
import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.mvp.model.entity.SilenceWord;
import com.example.df.zhiyun.oral.oralEvaluator.OralEvaluatorFactory;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class MxPresenter extends BasePresenter<SilenceWordModel,SilenceSettingView> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    @Inject
    String mParam1;
    @Inject
    String mParam2;
    @Inject
    String mParam3;
    @Inject
    Integer mParam4;


    @Inject
    public MxPresenter(SilenceWordModel model, SilenceSettingView rootView) {
        super(model, rootView);
    }

    private void saveWords(List<SilenceWord> data) {
        // A null list changes neither cache nor view; otherwise the view receives the list as read
        // back from the cache.
        if (data != null) {
            SilenceWordCache.setSilenceWords(data);
            mRootView.showSilenceWords(SilenceWordCache.getSilenceWords());
        }
    }

    private void startTimer() {
        // Emits 0, 1, 2, ... immediately and then every second, delivered on the main thread, so
        // at 90 seconds the view receives 90. The subscription ends at the activity's DESTROY
        // event.
        Flowable.interval(0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(@NonNull Long aLong) throws Exception {
                        mRootView.setSilenceDuration(aLong);
                    }
                });
    }

    public SilenceWord getWord(int position) {
        // Returns null when nothing is cached or the position is past the end.
        if (SilenceWordCache.getSilenceWords() != null && SilenceWordCache.getSilenceWords().size() > position) {
            return SilenceWordCache.getSilenceWords().get(position);
        }
        return null;
    }

    public void checkPermissionAndRecord(String title) {
        //request permission
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                // With silence mode already active, the title is set without a recorder check.
                // Otherwise OralEvaluatorFactory.canRecord must also succeed, even though the
                // permission was granted.
                if (mRootView.isSilenceActive()) {
                    mRootView.setTitle3(title);
                    return;
                }
                if (OralEvaluatorFactory.canRecord((Context) mRootView)) {
                    mRootView.setTitle3(title);
                } else {
                    mRootView.showMessage("请到设置中开启录音权限");
                }
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                // An ordinary denial and a permanent denial show different messages.
                mRootView.showMessage("请到设置中开启录音权限");
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissionsFailed) {
                mRootView.showMessage("请求录音权限失败");
            }
        }, mRootView.getRxPermissions(), mErrorHandler, "android.permission.RECORD_AUDIO");
    }

    public void loadWords() {
    // The first subscribeOn runs the request on the io scheduler; the later
    // subscribeOn(mainThread) only affects doOnSubscribe, so showLoading runs on the main thread.
    // Failures are retried up to 3 times with a 2-second delay before reaching onError.
    mModel.loadSilenceWords()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<SilenceWord>>>(mErrorHandler){

                    @Override
                    public void onNext(BaseResponse<List<SilenceWord>> result) {
                        if (result.isSuccess()) {
                            // A successful response starts the timer, then caches and shows the
                            // words; an unsuccessful one only shows the server message.
                            startTimer();
                            saveWords(result.getData());
                        } else {
                            mRootView.showMessage(result.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
