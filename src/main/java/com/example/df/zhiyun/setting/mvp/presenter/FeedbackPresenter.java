/*
 * Validates and submits user feedback text. submitFeedback rejects empty input with a message from
 * string resources; otherwise sendFeedback subscribes to the model's postFeedback observable. The
 * request runs on the io scheduler, while the loading indicator, toast and view callbacks run on
 * the main thread and are bound to the view's lifecycle. A successful response shows a toast and
 * notifies the view, an unsuccessful one shows the server's message, and thrown errors go to the
 * shared RxErrorHandler.
 */
package com.example.df.zhiyun.setting.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.dfjg.ttd.R;
import com.example.df.zhiyun.contract4.HelpActivityContract;
import com.example.df.zhiyun.contract4.SearchModelContract;
import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * describe 反馈建议
 */
public class FeedbackPresenter extends BasePresenter<SearchModelContract, HelpActivityContract> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public FeedbackPresenter(SearchModelContract model, HelpActivityContract view) {
        super(model, view);
    }


    /**
     * The second subscribeOn does not move the request off io, because the first one nearest the
     * source wins; it only makes doOnSubscribe, and so showLoading, run on the main thread.
     */
    private void sendFeedback(String content){
        mModel.postFeedback(content).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(()->{
                    // doFinally runs on completion, error or disposal, so the indicator is hidden
                    // in each of those cases.
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if(response.isSuccess()){
                            // Casts the view to Context, so the view implementation must itself be
                            // a Context, such as an Activity.
                            Toast.makeText((Context) FeedbackPresenter.this.mRootView,"提交成功",Toast.LENGTH_SHORT).show();
                            FeedbackPresenter.this.mRootView.onSubmitSuccess();
                        }else {
                            FeedbackPresenter.this.mRootView.showErrorMessage(response.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    public void submitFeedback(String content){
        // TextUtils.isEmpty treats both null and zero-length text as empty; text made only of
        // spaces is still sent.
        if(TextUtils.isEmpty(content)){
            mRootView.showErrorMessage(application.getResources().getString(R.string.alarm_empty_suggetion));
        }else {
            sendFeedback(content);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the handler and application after the base teardown.
        this.errorHandler = null;
        this.application = null;
    }
}
