package com.example.df.zhiyun.login.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.example.df.zhiyun.contract.SmsModel;
import com.example.df.zhiyun.contract.TimeView;
import com.example.df.zhiyun.login.mvp.ui.activity.ResetPswActivity;
import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.util.PhoneValidator;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.concurrent.TimeUnit;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 找回密码 step 1: sends the SMS code to a registered phone (with the 60 s resend countdown) and
 * hands phone and code on to ResetPswActivity, where the server checks the code.
 */
public class FindPswPresenter extends BasePresenter<SmsModel, TimeView> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    /**
     * The running countdown, null before the first accepted code request.
     */
    Disposable countDownDisposable;

    public FindPswPresenter(SmsModel model, TimeView rootView) {
        super(model, rootView);
    }

    /**
     * Checks the phone, then asks for a code; the countdown starts once the server has sent it.
     * No new request while a countdown runs.
     */
    public void validatePhone(String phone) {
        if (!checkPhone(phone)) {
            return;
        }
        if (countDownDisposable != null && !countDownDisposable.isDisposed()) {
            return;
        }
        mModel.sendSms(phone.trim())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        if (response.isSuccess()) {
                            startCountDown();
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    /**
     * Checks phone and code, then opens the new-password step with both and closes this one.
     */
    public void submitVerifyCode(String phone, String code) {
        if (!checkPhone(phone)) {
            return;
        }
        if (TextUtils.isEmpty(code) || TextUtils.isEmpty(code.trim())) {
            mRootView.showMessage("请输入验证码");
            return;
        }
        ResetPswActivity.start((Activity) mRootView, phone.trim(), code.trim());
        mRootView.killMyself();
    }

    private boolean checkPhone(String phone) {
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(phone.trim())) {
            mRootView.showMessage("请输入电话号码");
            return false;
        }
        if (!PhoneValidator.isValidPhone(phone.trim())) {
            mRootView.showMessage("手机号不正确");
            return false;
        }
        return true;
    }

    /**
     * 60 s countdown: the view sees 60, 59 ... 1, and at 1 puts the get-code label back.
     */
    private void startCountDown() {
        countDownDisposable = Flowable.interval(0, 1, TimeUnit.SECONDS)
                .take(60)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(@NonNull Long aLong) throws Exception {
                        mRootView.showTime(60 - aLong);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownDisposable != null && !countDownDisposable.isDisposed()) {
            countDownDisposable.dispose();
        }
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
