/*
 * Loads one page of weekly reports from WeeklyReportListModel for a given user and report type and
 * passes it to a list adapter through a PaginatorHelper. userId, reportType and adapter are not
 * set by the constructor. requestReports sends the first two to the model as they stand, and its
 * callbacks call adapter methods directly. Error handling goes through errorHandler, which
 * onDestroy clears.
 */
package com.example.zhiyun.my.mvp.presenter;

import android.app.Application;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.df.zhiyun.di.module3.WeeklyReportListModel;
import com.example.df.zhiyun.di.module3.PlainView;
import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.mvp.model.entity.WeeklyReportItem;
import com.example.df.zhiyun.mvp.ui.widget.PaginatorHelper;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class WeeklyReportListPresenter extends BasePresenter<WeeklyReportListModel, PlainView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;
    /**
     * reportType, adapter and userId are package-visible fields that callers fill before
     * requesting reports; nothing here validates them.
     */
    Integer reportType;
    BaseQuickAdapter adapter;
     String userId;
    /**
     * Keeps the page position across calls. getPageIndex(false) chooses the page to request, and
     * onDataArrive with the same false flag consumes the result.
     */
    private PaginatorHelper paginator=new PaginatorHelper();


    public WeeklyReportListPresenter(WeeklyReportListModel model, PlainView view) {
        super(model,view);
    }

    public void requestReports(){
        // retryWhen sits after subscribeOn(io) and before doOnSubscribe, so a failed request is
        // resubscribed once after a two-second delay without calling showLoading again.
        mModel.getWeeklyReports(userId,reportType,paginator.getPageIndex(false))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<WeeklyReportItem>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<WeeklyReportItem>> response) {
                       if(response.isSuccess()){
                           // A successful response with null data is treated as the end of the
                           // list: load-more is closed and the paginator never sees that page.
                           if(response.getData()==null){
                               adapter.loadMoreEnd();
                               return;
                           }
                                List<WeeklyReportItem> xx=response.getData();
                                // An empty list still reaches the paginator; only null data takes
                                // the end-of-list branch above.
                                paginator.onDataArrive(adapter,false, xx, null);
                       }else{
                           // On a server-reported failure, this load-more attempt is marked failed
                           // and the server's message is shown.
                           adapter.loadMoreFail();
                           mRootView.showMessage(response.getMessage());
                       }
                    }


                    @Override
                    public void onError(Throwable t) {
                        // Network and parsing errors go to errorHandler through the base class;
                        // the adapter is not told, so its load-more state stays as it was.
                        super.onError(t);

                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released after super.onDestroy so the presenter no longer holds the handler once the
        // screen is gone.
        this.errorHandler = null;
    }
}
