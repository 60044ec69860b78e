/*
 * Loads the data behind the user's own page through three separate UserInfoModel requests: judge
 * info, the personal centre and the user info. Each request retries once after two seconds,
 * delivers on the main thread and stops when the view's lifecycle ends. Successful data goes to
 * the matching view method, and a failure reply's message is shown as a toast. Only loadUserInfo
 * shows a loading indicator while it runs, yet loadJudgeInfo and loadUserInfo both call
 * hideLoading on completion.
 */
package com.example.zhiyun.my.mvp.presenter;

import android.app.Application;

import com.example.df.zhiyun.di.module3.JudgeView;
import com.example.df.zhiyun.di.module3.UserInfoModel;
import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.mvp.model.entity.PersonCenter;
import com.example.df.zhiyun.mvp.model.entity.UserInfo;
import com.example.df.zhiyun.pay.mvp.model.entity.JudgeInfo;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class MyPresenter extends BasePresenter<UserInfoModel, JudgeView> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public MyPresenter(UserInfoModel model, JudgeView view) {
        super(model, view);
    }


    public void loadJudgeInfo() {
        // The subscribe and finally hooks are empty, so no indicator is shown while this runs.
        // onComplete below still calls hideLoading.
        mModel.getJudgeInfo()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<JudgeInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<JudgeInfo> judgeInfoBaseResponse) {
                        if (judgeInfoBaseResponse.isSuccess()) {
                            mRootView.showJudgeInfo(judgeInfoBaseResponse.getData());
                        } else {
                            mRootView.showToast(judgeInfoBaseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Called only on normal completion. An error goes to the handler without
                        // hideLoading being called.
                        mRootView.hideLoading();
                        super.onComplete();
                    }

                });
    }

    /** The personal centre's counts; a failed response only shows its message. */
    public void loadPersonCenter() {
        // Unlike the other loads, there is no subscribeOn(main) step or loading hook, so nothing
        // touches the view until the reply arrives on the main thread.
        mModel.getPersonCenter()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PersonCenter>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<PersonCenter> personCenterBaseResponse) {
                        if (personCenterBaseResponse.isSuccess()) {
                            mRootView.showPersonCenter(personCenterBaseResponse.getData());
                        } else {
                            mRootView.showToast(personCenterBaseResponse.getMessage());
                        }
                    }
                });
    }

    public void loadUserInfo() {
        mModel.getUserInfo()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UserInfo>>(mErrorHandler) {


                    @Override
                    public void onNext(BaseResponse<UserInfo> userInfoBaseResponse) {
                        if (userInfoBaseResponse.isSuccess()) {
                            // A successful reply only calls showEmpty; the UserInfo in the
                            // response is not passed to the view.
                            mRootView.showEmpty();
                        } else {
                            mRootView.showToast(userInfoBaseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {
                        mRootView.hideLoading();
                        super.onComplete();
                    }

                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulled after super.onDestroy so the presenter keeps no reference to the handler.
        this.mErrorHandler = null;
    }
}
