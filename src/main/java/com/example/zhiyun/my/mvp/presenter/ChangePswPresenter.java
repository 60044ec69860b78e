/*
 * Changes the logged-in user's password using a verification code requested for the phone number
 * held by UserManager. sendVerifyCode asks the model for a code and, on success, starts a
 * 60-second countdown shown through the view. changePassword checks the code and both password
 * fields locally, then sends phone, password and code to the model. A successful change shows a
 * toast and closes the view with killMyself. The countdown Disposable is kept so that a new code
 * request restarts the timer instead of running a second one.
 */
package com.example.zhiyun.my.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.Toast;

import com.example.df.zhiyun.app.UserManager;
import com.example.df.zhiyun.di.module3.CountdownView;
import com.example.df.zhiyun.di.module3.ExamModel;
import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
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

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class ChangePswPresenter extends BasePresenter<ExamModel, CountdownView> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    com.jess.arms.http.imageloader.ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    /**
     * Accepts 6 to 16 ASCII letters and digits, and the two lookaheads reject strings made only of
     * letters or only of digits. For example, "abc123" passes, "abcdef" and "123456" fail, and
     * "abc12_" fails on the underscore. The anchors make find behave like a full match.
     */
    Pattern passwordPattern = Pattern.compile("^(?![A-Za-z]+$)(?![0-9]+$)[0-9A-Za-z]{6,16}$");
    /**
     * Holds the running countdown so startCountdown can dispose it before starting another; it is
     * null until the first successful code request.
     */
    Disposable countDownDisposable;


    @Inject
    public ChangePswPresenter(ExamModel model, CountdownView rootView) {
        super(model, rootView);
    }

    /**
     * The parameters arrive as phone, code, password, but the model takes phone, password, code,
     * so the order is swapped at the call. Keep both in step when editing.
     */
    private void requestPasswordChange(String phone, String code, String password) {
        mModel.changePassword(phone, password, code).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2)).doOnSubscribe(disposable ->
                        mRootView.showLoading()).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).doFinally(() ->
                        mRootView.hideLoading()).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse t) {
                        if (t.isSuccess()) {
                            // The view is cast to Context for the toast. The toast is posted
                            // before killMyself closes the view, and a Toast is not tied to the
                            // view, so it stays visible.
                            Toast.makeText((Context) mRootView, "修改成功", Toast.LENGTH_SHORT).show();
                            mRootView.killMyself();
                        } else {
                            mRootView.showMessage(t.getMessage());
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

    /**
     * Disposing any earlier timer first means repeated successful code requests restart at 60
     * instead of stacking several tickers.
     */
    private void startCountdown() {
        if (countDownDisposable != null) {
            countDownDisposable.dispose();
        }
        // interval(0, 1, SECONDS) emits 0 at once and then 1, 2 and so on each second, and
        // take(60) stops after 0 through 59. The view therefore receives 60, 59 and so on down to
        // 1, never 0. The subscription is also cut when the activity reaches DESTROY.
        countDownDisposable = Flowable.interval(0, 1, TimeUnit.SECONDS).take(60).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY)
                ).subscribe(new Consumer<Long>() {
            @Override
            public void accept(@NonNull Long aLong) throws Exception {
                mRootView.showCountdown(60 - aLong);
            }
        });
    }

    //约定密码的有效性，正则表达式的规范验证
    public void changePassword(String code, String password, String confirm) {
        // Checks run in a fixed order and stop at the first failure: empty code, empty password or
        // confirmation, either one shorter than 6, either one not matching the pattern, then a
        // mismatch. Empty fields and the mismatch use toasts, while length and pattern failures go
        // through showMessage.
        if (TextUtils.isEmpty(code)) {
            Toast.makeText((Context) mRootView, "请输入验证码", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(password) || TextUtils.isEmpty(confirm)) {
            Toast.makeText((Context) mRootView, "请输入密码", Toast.LENGTH_SHORT).show();
            return;
        }
        // A password shorter than 6 would also fail the pattern, so checking length first gives
        // the more specific message. For example, "ab1" reports length, while "abcdefgh" reports
        // missing digits or letters.
        if (password.length() < 6 || confirm.length() < 6) {
            mRootView.showMessage("密码长度不能小于6位");
            return;
        }

        Matcher m1 = passwordPattern.matcher(password);
        Matcher m2 = passwordPattern.matcher(confirm);
        // Each field is checked on its own, so an invalid confirmation is reported even when the
        // password itself passes.
        if (!m1.find()) {
            mRootView.showMessage("密码应包含数字、字母");
            return;
        }
        if (!m2.find()) {
            mRootView.showMessage("密码应包含数字、字母");
            return;
        }

        // Equality is checked last. For example, "abc123" and "abc124" pass every earlier check
        // and fail only here.
        if (!TextUtils.equals(password, confirm)) {
            Toast.makeText((Context) mRootView, "密码不一致", Toast.LENGTH_SHORT).show();
            return;
        }
        // The phone is read from the current user info at call time, and getUserInfo is
        // dereferenced without a check, so a logged-in user is required.
        requestPasswordChange(UserManager.getInstance().getUserInfo().getUserPhone(), code,
                password);
    }

    public void sendVerifyCode() {
        // Uses the same stored phone as changePassword, so the code is requested for the number
        // the change will later be sent with.
        mModel.requestPhoneCode(UserManager.getInstance().getUserInfo().getUserPhone()).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2)).doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse t) {
                        if (t.isSuccess()) {
                            // The countdown starts only after the server accepts the request, not
                            // when sendVerifyCode is called.
                            startCountdown();
                        } else {
                            mRootView.showMessage(t.getMessage());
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
        // The countdown needs no disposal here, because bindUntilEvent already ends it at DESTROY.
        this.mErrorHandler = null;

    }
}
