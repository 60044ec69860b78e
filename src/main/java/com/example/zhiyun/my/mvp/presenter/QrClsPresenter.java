/*
 * Loads one class's card for QrClsActivity, fetching by qrCode and keeping the last good result
 * for the view. The request retries, shows loading once and delivers on the main thread while the
 * view's lifecycle lasts. requestPermissions asks for storage through mRxPermissions, and only
 * when storage is granted does it call the view to save the card. Both mErrorHandler and
 * mRxPermissions are set from outside and released in onDestroy.
 */
package com.example.zhiyun.my.mvp.presenter;

import android.app.Application;

import com.example.df.zhiyun.di.module3.QrModel;
import com.example.df.zhiyun.di.module3.QrView;
import com.example.df.zhiyun.my.mvp.model.entity.QrClsInfo;
import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * The class card of QrClsActivity: loads the class (name, members, join QR) for qrCode (the class
 * id), and asks for storage before the view saves the card as a picture.
 */
public class QrClsPresenter extends BasePresenter<QrModel, QrView> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;
    /**
     * Used only by requestPermissions, so it must be set before that call.
     */
    RxPermissions mRxPermissions;
    /** the class id (extra "id") */
    String qrCode;

    /**
     * Replaced only by a successful, non-null response, so a failed reload keeps the previous
     * class.
     */
    private QrClsInfo qrClsInfo;

    public QrClsPresenter(QrModel model, QrView rootView) {
        super(model, rootView);
    }

    /** The class as last loaded, or null. */
    public QrClsInfo getQrClsInfo() {
        return qrClsInfo;
    }

    public void fetchQrClsInfo() {
        // RetryWithDelay(1, 2) resubscribes once, two seconds after an error. Because retryWhen
        // sits upstream of doOnSubscribe, the retry does not show the loading indicator again.
        mModel.getQrInfo(qrCode)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<QrClsInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<QrClsInfo> response) {
                        // A success code with null data is treated like a failure and shows the
                        // response's message.
                        if (response.isSuccess() && response.getData() != null) {
                            qrClsInfo = response.getData();
                            mRootView.showQrInfo(qrClsInfo);
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    /** Storage permission first; granted, the view saves the card (QrView.showQrError). */
    public void requestPermissions() {
        // The anonymous callback covers all three outcomes: granted, refused, and refused with
        // "never ask again".
        PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                mRootView.showQrError();
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                mRootView.showMessage("需要存储权限才能保存");
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                mRootView.showMessage("需要存储权限才能保存，请在设置中打开");
            }
        }, mRxPermissions, mErrorHandler);
    }

    /**
     * Both injected objects are released after the base cleanup, so fetchQrClsInfo and
     * requestPermissions must not run after this.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mRxPermissions = null;
    }
}
