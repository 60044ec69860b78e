package com.example.df.zhiyun.login.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.example.df.zhiyun.contract.CountdownView;
import com.example.df.zhiyun.contract.LoginModel2;
import com.example.df.zhiyun.main.mvp.ui.activity.MainActivity;
import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.mvp.model.entity.UserInfo;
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

/**
 * 登录: phone + password sign-in (the session is stored by UserManager), the get-code button with
 * its 60 s countdown, and re-login after the server ended the session (wasLoggedIn / lastUserId
 * come from the "relogin" / "preId" extras).
 */
public class LoginPresenter extends BasePresenter<LoginModel2, CountdownView> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;
    /**
     * True when the screen was opened because the server ended the session (code 101).
     */
    Boolean wasLoggedIn;
    /**
     * Id of the user whose session ended ("" when none).
     */
    String lastUserId;

    Disposable countDownDisposable;

    public LoginPresenter(LoginModel2 model, CountdownView rootView) {
        super(model, rootView);
    }

    public boolean isRelogin() {
        return wasLoggedIn != null && wasLoggedIn;
    }

    /**
     * Checks phone and password, then signs in. On success the session is already stored (by
     * UserManager.login): a re-login of the same user goes back to the screens still open (the main
     * screen when none is), anything else opens the main screen. A refusal shows the server's message
     * (e.g. "密码错误").
     */
    public void login(String phone, String password) {
        if (!checkPhone(phone)) {
            return;
        }
        if (TextUtils.isEmpty(password) || TextUtils.isEmpty(password.trim())) {
            mRootView.showMessage("请输入密码");
            return;
        }
        mModel.login(phone.trim(), password)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UserInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<UserInfo> response) {
                        if (response.isSuccess() && response.getData() != null) {
                            onLoggedIn(response.getData());
                        } else {
                            mRootView.showMessage(TextUtils.isEmpty(response.getMessage())
                                    ? "登录失败" : response.getMessage());
                        }
                    }
                });
    }

    private void onLoggedIn(UserInfo user) {
        if (isRelogin() && !TextUtils.isEmpty(lastUserId) && lastUserId.equals(user.getId())) {
            // Same user again: the screens below this one are still open and go on; with none below
            // (login opened over the splash) the main screen opens.
            mRootView.killMyself();
            if (mAppManager.getTopActivity() == null) {
                mAppManager.startActivity(new Intent(mApplication, MainActivity.class));
            }
            return;
        }
        if (isRelogin()) {
            // Another user: the screens of the old session must not stay behind the new one.
            mAppManager.killAll();
        }
        mAppManager.startActivity(new Intent(mApplication, MainActivity.class));
        mRootView.killMyself();
    }

    /**
     * The get-code button: checks the phone, asks the server to send a code and, once it has,
     * counts 60 s down on the button. No new request while a countdown runs.
     */
    public void sendCode(String phone) {
        if (!checkPhone(phone)) {
            return;
        }
        if (countDownDisposable != null && !countDownDisposable.isDisposed()) {
            return;
        }
        mModel.sendCode(phone.trim())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            startCountdown();
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    /**
     * The view sees 60, 59 ... 1 once a second; at 1 it puts the get-code label back.
     */
    private void startCountdown() {
        countDownDisposable = Flowable.interval(0, 1, TimeUnit.SECONDS)
                .take(60)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(@NonNull Long aLong) throws Exception {
                        mRootView.showCountdown(60 - aLong);
                    }
                });
    }

    private boolean checkPhone(String phone) {
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(phone.trim())) {
            mRootView.showMessage("请输入手机号");
            return false;
        }
        if (!PhoneValidator.isValidPhone(phone.trim())) {
            mRootView.showMessage("手机号不正确");
            return false;
        }
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownDisposable != null && !countDownDisposable.isDisposed()) {
            countDownDisposable.dispose();
        }
        this.mErrorHandler = null;
        this.mImageLoader = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
