/*
 * Runs the splash sequence. checkVersion asks the server for the latest edition, and goOn then
 * picks the next screen. goOn may call getUserInfo before deciding. Every screen is opened through
 * open(), which starts it through mAppManager and closes the splash. A response code of 101 closes
 * the splash without opening anything here, and a failed request shows a message and stays put.
 * exitApp and onDestroy stand apart from this sequence.
 */
package com.example.df.zhiyun.login.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import com.example.df.zhiyun.contract.MessageView;
import com.example.df.zhiyun.contract.UserModel;
import com.example.df.zhiyun.login.mvp.ui.activity.GuideActivity;
import com.example.df.zhiyun.login.mvp.ui.activity.LoginActivity;
import com.example.df.zhiyun.main.mvp.ui.activity.MainActivity;
import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.mvp.model.entity.EditionInfo;
import com.example.df.zhiyun.mvp.model.entity.UserInfo;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 启动页: checks for a newer version, then opens the guide (first start), login (no stored user)
 * or the main screen (stored user whose info the server still gives). On an expired session (101)
 * LoginInterceptor opens login over the splash, and the splash closes.
 */
public class IndexPresenter extends BasePresenter<UserModel, MessageView> {
    /**
     * These fields are not set by the constructor, and goOn, isNewer and open need mApplication
     * and mAppManager to be assigned first.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public IndexPresenter(UserModel model, MessageView rootView) {
        super(model, rootView);
    }

    /**
     * A newer edition goes to the view as its download url (showError); otherwise the app goes on.
     * A failed request shows a message whose retry checks again.
     */
    public void checkVersion() {
        // There is no retry and no loading indicator on this request. The lifecycle binding drops
        // the result if the view is destroyed first.
        mModel.getEditionInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<EditionInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<EditionInfo> response) {
                        EditionInfo edition = response.getData();
                        // The update branch needs a success, non-null data and a newer version.
                        // Any other response with a code other than 101 goes on, including a
                        // refusal or a success without data. Example: a success with version "5"
                        // against installed code 5 calls goOn().
                        if (response.isSuccess() && edition != null && isNewer(edition.getVersion())) {
                            mRootView.showError(edition.getDownloadUrl());
                        } else if (response.getCode() != 101) {
                            goOn();
                        } else {
                            mRootView.killMyself();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // goOn() is not called here, so after a failed request the app stays on
                        // the splash with this message.
                        mRootView.showMessage("检查更新失败");
                    }
                });
    }

    private boolean isNewer(String version) {
        try {
            // TextUtils.isEmpty also covers null. Example: " 12 " trims to 12, and against
            // installed version code 11 it counts as newer. A value like "1.2" throws
            // NumberFormatException and counts as not newer.
            return !TextUtils.isEmpty(version) && Integer.parseInt(version.trim()) > DeviceUtils.getVersionCode(mApplication);
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private void goOn() {
        // Any stored value other than 1 means the guide has not been shown. The flag is written
        // before the guide opens, so the guide opens only once.
        if (DataHelper.getIntergerSF(mApplication, "guideShown") != 1) {
            DataHelper.setIntergerSF(mApplication, "guideShown", 1);
            open(new Intent(mApplication, GuideActivity.class));
        } else if (!mModel.isVip()) {
            open(new Intent(mApplication, LoginActivity.class));
        } else {
            // Even with a stored user, the main screen opens only after the server still returns
            // that user's info.
            mModel.getUserInfo()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseResponse<UserInfo>>(mErrorHandler) {
                        @Override
                        public void onNext(BaseResponse<UserInfo> response) {
                            // Success opens the main screen, and any other refusal code opens
                            // login. Code 101 just closes the splash.
                            if (response.isSuccess()) {
                                open(new Intent(mApplication, MainActivity.class));
                            } else if (response.getCode() != 101) {
                                open(new Intent(mApplication, LoginActivity.class));
                            } else {
                                mRootView.killMyself();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // As in checkVersion, an error leaves the splash open with a message
                            // and opens nothing.
                            mRootView.showMessage("登录信息获取失败");
                        }
                    });
        }
    }

    private void open(Intent intent) {
        // The new screen is started before the splash finishes, so the splash does not stay in the
        // back stack.
        mAppManager.startActivity(intent);
        mRootView.killMyself();
    }

    /**
     * Back on the splash leaves the whole app.
     */
    public void exitApp() {
        // Delegates to AppManager.appExit, which ends the app rather than just this activity.
        mAppManager.appExit();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The references are cleared after the base teardown; open() would fail on a null
        // mAppManager if it were called after this.
        this.mErrorHandler = null;
        this.mImageLoader = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
