/*
 * Loads the exercise report of a handed-in homework from the ids the activity set, and opens its
 * question-by-question preview. loadReport stores isPay from each successful report, and
 * openPreview passes it on, so a preview opened before any report has loaded sends 0. Every null
 * Integer id is sent as 0 through value().
 */
package com.example.df.zhiyun.paper.mvp.presenter;

import android.app.Application;
import android.content.Context;

import com.example.df.zhiyun.app.UserManager;
import com.example.df.zhiyun.preview.mvp.ui.activity.PreviewHomeworkActivity;

import com.example.df.zhiyun.core.mvp.contract.ExcerReportModel;
import com.example.df.zhiyun.mvp.contract3.ExcerReportView;
import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.mvp.model.entity.ExcerReport;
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
 * The report of a handed-in exercise: score, rate, time and one circle per question.
 */
public class ExcerReportPresenter extends BasePresenter<ExcerReportModel, ExcerReportView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    String paperId;
    /** The student's homework id ("id" extra). */
    String studentId;
    /**
     * These may stay null; value() turns each null into 0 wherever it is sent.
     */
    Integer subjectId, gradeId, homeworkType, classId;
    /** Whether the report's analyses are paid for (1), as the last report said. */
    int isPay;

    public ExcerReportPresenter(ExcerReportModel model, ExcerReportView rootView) {
        super(model, rootView);
    }

    /**
     * Unboxes the value, mapping null to 0.
     */
    private static int value(Integer i) {
        return i == null ? 0 : i;
    }

    public void loadReport() {
        // One retry after 2 s; loading is shown on the main thread and hidden in every outcome,
        // and the request is disposed with the view.
        mModel.fetchExcerReport(studentId, value(subjectId), value(homeworkType), value(classId), value(gradeId), paperId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(d -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ExcerReport>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<ExcerReport> response) {
                        if (response.isSuccess() && response.getData() != null) {
                            // A failed or empty response keeps the previous isPay.
                            isPay = response.getData().getIsPay();
                            mRootView.showExcerReport(response.getData());
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    /**
     * Opens the handed-in homework question by question with the answers given and the analyses
     * (PreviewHomeworkActivity), at the tapped question (sort, "" = the first); its answer-card
     * icon opens CardAnalyActivity.
     */
    public void openPreview(String sort) {
        // The view must be a Context; the current user's id is passed last.
        PreviewHomeworkActivity.launch((Context) mRootView, studentId, value(homeworkType), value(subjectId), value(gradeId),
                isPay, sort, value(classId), paperId, 0, UserManager.getInstance().getUserInfo().getId());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected references are dropped after the parent's cleanup.
        errorHandler = null;
        application = null;
    }
}
