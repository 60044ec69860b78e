/*
 * Drives phone registration in two steps. sendVerifyCode() checks the number, asks the model to
 * send a code and, on success, starts a 60-second countdown shown through the view.
 * submitRegister() validates the phone, code and two password entries, then register() submits
 * them with the injected userType and regionId. Both requests run on the io scheduler, show
 * loading on the main thread, retry on failure and are bound to the view's lifecycle.
 * countDownDisposable is the state shared by startCountDown(), cancelCountDown() and onDestroy().
 */
package com.example.df.zhiyun.login.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.Toast;

import com.example.df.zhiyun.contract.DurationView;
import com.example.df.zhiyun.contract.ReportModel;
import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.util.PhoneValidator;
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

import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class RegisterPresenter extends BasePresenter<ReportModel, DurationView> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;
    /**
     * Set after construction by RegisterPresenterMembersInjector and forwarded unchanged to
     * submitReport, together with userType.
     */
    Integer regionId;
    Integer userType;
    //正则表达式验证 密码要包含数字字母、长度6~16
    Pattern passwordPattern = java.util.regex.Pattern.compile("^(?![A-Za-z]+$)(?![0-9]+$)[0-9A-Za-z]{6,16}$");

    /**
     * Holds the running countdown so it can be disposed before a new one starts or when the
     * presenter is destroyed; it stays null until a code is first sent successfully.
     */
    Disposable countDownDisposable;

    public RegisterPresenter(ReportModel model, DurationView rootView) {
        super(model, rootView);
    }

    /**
     * 注册
     *
     * @param phone
     * @param verifyCode
     * @param password
     */
    private void register(String phone, String verifyCode, String password) {
        // The model receives password before verifyCode, the reverse of this method's parameter
        // order.
        mModel.submitReport(phone, password, verifyCode, userType, regionId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> { //显示进度条
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();//隐藏进度条
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            Toast.makeText((Activity) mRootView, "注册成功", Toast.LENGTH_SHORT).show();
                            mRootView.onSuccess();
                        } else {
                            // A rejected response still arrives in onNext, so it is shown as a
                            // message instead of going through the error handler.
                            mRootView.showMessage(response.getMessage());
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

    /***
     * 60秒倒计时
     */
    private void startCountDown() {
        // Disposing any earlier countdown first prevents two timers from updating the view at once
        // when a code is requested again.
        cancelCountDown();
        // interval starts immediately and take(60) keeps ticks 0 to 59, so showDuration receives
        // 60, 59 and so on down to 1; the timer is also cut at the Activity's DESTROY event.
        countDownDisposable = Flowable.interval(0, 1, TimeUnit.SECONDS)
                .take(60).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(@NonNull Long aLong) throws Exception {
                        mRootView.showDuration(60 - aLong);
                    }
                });
    }

    /***
     * 获取验证码
     */
    public void sendVerifyCode(String phone) {
        // An empty number is reported with a toast, which requires the view to be a Context; an
        // invalid one goes through showMessage. In either case no request is sent.
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText((Context) mRootView, "请填写电话号码", Toast.LENGTH_SHORT).show();
            return;
        } else if (!PhoneValidator.isValidPhone(phone)) {
            mRootView.showMessage("手机号不正确");
            return;
        }

        mModel.sendCode(phone)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> { //显示进度条
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();//隐藏进度条
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            startCountDown();
                        } else {
                            mRootView.showMessage(response.getMessage());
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

    public void submitRegister(String phone, String verifyCode, String password, String secondPassword) {
        // Checks stop at the first failure, in this order: phone present, phone valid, code
        // present, both passwords present, both at least 6 long, each matching the pattern, then
        // equal.
        if (TextUtils.isEmpty(phone)) {
            mRootView.showMessage("请输入电话号码");
            return;
        } else if (!PhoneValidator.isValidPhone(phone)) {
            mRootView.showMessage("手机号不正确");
            return;
        } else if (TextUtils.isEmpty(verifyCode)) {
            mRootView.showMessage("请输入验证码");
            return;
        } else if (TextUtils.isEmpty(password) || TextUtils.isEmpty(secondPassword)) {
            mRootView.showMessage("请输入密码");
            return;
        } else if (password.length() < 6 || secondPassword.length() < 6) {
            mRootView.showMessage("密码长度不能小于6位");
            return;
        }

        // Because the pattern is anchored by ^ and $, find() succeeds only when the whole password
        // matches; a 20-character password passes the length check above but fails here.
        Matcher matcher1 = passwordPattern.matcher(password);
        Matcher matcher2 = passwordPattern.matcher(secondPassword);

        if (!matcher1.find()) {
            mRootView.showMessage("密码1应包含数字、字母");
            return;
        }
        if (!matcher2.find()) {
            mRootView.showMessage("密码2应包含数字、字母");
            return;
        }
        if (!TextUtils.equals(password, secondPassword)) {
            mRootView.showMessage("两次输入的密码不一致");
            return;
        }

        register(phone, verifyCode, password);

    }

    /***
     * 取消倒计时
     */
    public void cancelCountDown() {
        if (countDownDisposable != null && !countDownDisposable.isDisposed()) {
            countDownDisposable.dispose();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The handler is cleared after super.onDestroy(), and the countdown is disposed so no
        // further ticks reach a destroyed view.
        this.mErrorHandler = null;
        cancelCountDown();
    }
}
