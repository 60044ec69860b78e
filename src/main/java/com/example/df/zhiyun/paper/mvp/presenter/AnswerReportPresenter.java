/*
 * Loads the report of a handed-in paper answer sheet for the current user and hands it to the
 * view, and opens the marked answer card. homeworkId and classId are set on the fields before
 * either call; both go into the report request and into the card screen's launch.
 */
package com.example.df.zhiyun.paper.mvp.presenter;

import android.app.Application;
import android.content.Context;

import com.example.df.zhiyun.app.UserManager;
import com.example.df.zhiyun.mvp.contract3.CardSubmitModel;
import com.example.df.zhiyun.mvp.contract3.CardSubmitView;
import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.mvp.model.entity.CardSubmit;
import com.example.df.zhiyun.preview.mvp.ui.activity.CardAnalyActivity;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * The report of a handed-in paper answer sheet (AnswerReportActivity): its scores as far as they
 * are marked and one circle per question.
 */
public class AnswerReportPresenter extends BasePresenter<CardSubmitModel, CardSubmitView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;
    /** The homework ("id" extra). */
    String homeworkId;
    /** The subject ("subject" extra). */
    String classId;

    public AnswerReportPresenter(CardSubmitModel model, CardSubmitView rootView) {
        super(model, rootView);
    }

    public void loadReport() {
        // The first subscribeOn runs the request on io, and the later subscribeOn(main) makes
        // showLoading run on the main thread. A failure is retried once after 2 s, doFinally hides
        // loading in every outcome, and the lifecycle binding disposes the request with the view.
        mModel.getCardReport(UserManager.getInstance().getUserInfo().getId(), homeworkId, classId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(d -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CardSubmit>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<CardSubmit> response) {
                        // Success with data shows the report; any other response shows the
                        // server's message. Transport errors go to errorHandler instead.
                        if (response.isSuccess() && response.getData() != null) {
                            mRootView.showCardSubmit(response.getData());
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    /** The marked answer card of the homework (its circles say what is marked so far). */
    public void previewHomework() {
        // A null or non-numeric classId opens the card with subject 0.
        int subject = 0;
        try {
            subject = Integer.parseInt(classId);
        } catch (NumberFormatException ignored) {
            // no subject
        }
        // The view must be a Context, since it is cast to one to start the activity.
        CardAnalyActivity.launch((Context) mRootView, subject, homeworkId, 0, 0, 0, "",
                UserManager.getInstance().getUserInfo().getId());
    }

    @Override
    public void onDestroy() {
        // The parent cleanup runs first, and then the injected references are dropped.
        super.onDestroy();
        errorHandler = null;
        application = null;
    }
}
