/*
 * Resets the password for a phone number using a verification code that the presenter receives at
 * creation. validateAndReset() checks the two password entries and, if they pass, calls
 * resetPassword() with the injected phone and verifyCode. resetPassword() runs the request on the
 * io scheduler and shows and hides loading on the main thread. On success it toasts the text
 * returned by the server and notifies the view.
 */
package com.example.df.zhiyun.login.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;
import android.widget.Toast;

import com.example.df.zhiyun.contract.PostModel;
import com.example.df.zhiyun.contract.ResetPswView;
import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class ResetPswPresenter extends BasePresenter<PostModel, ResetPswView> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;
    /**
     * verifyCode and phone are set after construction by ResetPswPresenterMembersInjector and are
     * read only in validateAndReset().
     */
    String verifyCode;
    String phone;

    //正则表达式验证 密码要包含数字字母、长度6~16
    Pattern passwordPattern = java.util.regex.Pattern.compile("^(?![A-Za-z]+$)(?![0-9]+$)[0-9A-Za-z]{6,16}$");

    public ResetPswPresenter(PostModel model, ResetPswView rootView) {
        super(model, rootView);
    }

    /**
     * 验证输入的密码
     *
     * @param password
     * @param secondPassword
     */
    public void validateAndReset(String password, String secondPassword) {
        // Checks stop at the first failure, in this order: both entries present, both at least 6
        // long, each matching the pattern, then equal.
        if (TextUtils.isEmpty(password) || TextUtils.isEmpty(secondPassword)) {
            mRootView.showMessage("请输入密码");
            return;
        } else if (password.length() < 6 || secondPassword.length() < 6) {
            mRootView.showMessage("密码长度不能小于6位");
            return;
        }

        Matcher matcher1 = passwordPattern.matcher(password);
        Matcher matcher2 = passwordPattern.matcher(secondPassword);

        // Both entries share one message here, so the user is not told which of the two failed.
        if (!matcher1.find()) {
            mRootView.showMessage("密码应包含数字、字母");
            return;
        }

        if (!matcher2.find()) {
            mRootView.showMessage("密码应包含数字、字母");
            return;
        }

        if (!TextUtils.equals(password, secondPassword)) {
            mRootView.showMessage("两次密码不一致");
            return;
        }

        resetPassword(phone, password, verifyCode);
    }

    /**
     * 重设密码
     *
     * @param phone
     * @param newPassword
     * @param verifyCode
     */
    public void resetPassword(String phone, String newPassword, String verifyCode) {
        mModel.submitForm(phone, newPassword, verifyCode)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> { //显示进度条
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();//隐藏进度条
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        if (response.isSuccess()) {
                            // The toast text is the response data, not a fixed string, and the
                            // cast requires the view to be an Activity.
                            Toast.makeText((Activity) mRootView, response.getData(), Toast.LENGTH_SHORT).show();
                            mRootView.onSuccess();
                        } else {
                            // Unsuccessful responses arrive in onNext and are shown as messages
                            // instead of going to the error handler.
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
