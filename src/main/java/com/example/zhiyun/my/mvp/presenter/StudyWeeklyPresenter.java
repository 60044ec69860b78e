/*
 * Fetches the weekly report for weekId and hands it to the view's showWeeklyReport. When the
 * response fails or carries no data, it shows the server message instead. The request runs on an
 * io thread while loading shows from subscription until the stream ends, and results are disposed
 * with the view's lifecycle. weekId must be set before fetchWeeklyReport is called.
 */
package com.example.zhiyun.my.mvp.presenter;

import android.app.Application;

import com.example.df.zhiyun.di.module3.WeeklyReportModel;
import com.example.df.zhiyun.di.module3.WeeklyReportView;
import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.mvp.model.entity.WeeklyReport;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/** The weekly report of one student (weekId = the student's id): totals, hours per subject, the pie. */
public class StudyWeeklyPresenter extends BasePresenter<WeeklyReportModel, WeeklyReportView> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;
    /** the student whose report this is */
    String weekId;

    public StudyWeeklyPresenter(WeeklyReportModel model, WeeklyReportView rootView) {
        super(model, rootView);
    }

    public void fetchWeeklyReport() {
        // A failed request is retried once, two seconds later, before the error reaches
        // mErrorHandler.
        mModel.getWeeklyReport(weekId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(d -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<WeeklyReport>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<WeeklyReport> response) {
                        // Null data is treated like a failure, so the view never receives a null
                        // report.
                        if (response.isSuccess() && response.getData() != null) {
                            mRootView.showWeeklyReport(response.getData());
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropped after super.onDestroy so the presenter no longer holds the handler.
        this.mErrorHandler = null;
    }
}
