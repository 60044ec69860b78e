/*
 * Loads lists of PDF reports from the model and shows them in a shared list adapter. search
 * queries by the text the user entered, and loadReports queries all reports. Both run the request
 * on an io thread, retry failures, show loading while subscribed and hide it when finished, and
 * then replace the adapter's data on the main thread. reportAdapter and errorHandler come from
 * PdfSearchPresenter_MembersInjector after construction and must be set before either call.
 */
package com.example.df.zhiyun.search.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.mvp.model.entity.PdfReport;
import com.example.df.zhiyun.pdf.mvp.contract.PdfLoadingView;
import com.example.df.zhiyun.pdf.mvp.contract.PdfReportModel2;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class PdfSearchPresenter extends BasePresenter<PdfReportModel2, PdfLoadingView> {

    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;
    /**
     * Shared with the view; setNewData replaces its whole list instead of appending, so each
     * response overwrites the earlier results.
     */
    BaseQuickAdapter reportAdapter;

    public PdfSearchPresenter(PdfReportModel2 model, PdfLoadingView rootView) {
        super(model, rootView);
    }

    public void search(String text){
        if (TextUtils.isEmpty(text)){
            // Assumes the view object is itself a Context, such as an activity; otherwise the cast
            // fails. Null or empty text only shows this prompt and sends no request.
            Toast.makeText(((Context) mRootView), "请输入准考证号", Toast.LENGTH_SHORT).show();
            return;
        }

        // retryWhen sits below the query, so each retry subscribes to it again, with
        // RetryWithDelay waiting 2 seconds between tries. The later subscribeOn(mainThread) makes
        // showLoading run on the main thread while the query runs on io.
        mModel.queryPdfReports(text)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2)) // retry 3 times
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<PdfReport>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<PdfReport>> response) {
                        if (response.isSuccess()) {
                            reportAdapter.setNewData(response.getData());
                        } else {
                            mRootView.showMessage(response.getMessage());
                            // A failed response clears the list, so results of an earlier search
                            // do not stay on screen under the new message.
                            reportAdapter.setNewData(new ArrayList<>());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });

    }

    public void loadReports(){
        mModel.queryAllPdfReports()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2)) // retry 3 times
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<PdfReport>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<PdfReport>> response) {
                        // Unlike search, a failed response is ignored here: no message is shown
                        // and the current list stays.
                        if (response.isSuccess()) {
                            reportAdapter.setNewData(response.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only errorHandler is cleared; the adapter and application references are kept.
        this.errorHandler = null;
    }
}
