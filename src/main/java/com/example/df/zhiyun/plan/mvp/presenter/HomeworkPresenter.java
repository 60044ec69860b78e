/*
 * Loads paged templates and the subject list from the model on an I/O thread, then delivers the
 * results on the main thread to the view and to an injected list adapter. Template loading first
 * requires the current user's area to be positive. It then asks a PaginatorHelper for the page
 * index and hands the arriving page back to it along with the adapter. Both loads retry once after
 * a delay, are tied to the view's lifecycle, and send stream errors to the injected
 * RxErrorHandler.
 */
package com.example.df.zhiyun.plan.mvp.presenter;

import android.app.Application;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.df.zhiyun.app.UserManager;
import com.example.df.zhiyun.plan.di.module.SubjectViewContract;
import com.example.df.zhiyun.plan.di.module.TemplateModelContract;
import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.mvp.model.entity.Template;
import com.example.df.zhiyun.mvp.ui.widget.PaginatorHelper;
import com.example.df.zhiyun.plan.mvp.model.entity.SubjectBean;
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

public class HomeworkPresenter extends BasePresenter<TemplateModelContract, SubjectViewContract>{
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    /**
     * This is the injected template adapter. It must be set before a template response arrives,
     * because both the success branch and the failure branch call it.
     */
    BaseQuickAdapter adapter;
    /**
     * Holds page state shared by every loadTemplates call. The same retry flag goes to
     * getPageIndex before the request and to onDataArrive after it.
     */
    private PaginatorHelper paginator = new PaginatorHelper();

    public HomeworkPresenter(TemplateModelContract model, SubjectViewContract rootView) {
        super(model, rootView);
    }

    /**
     * Parses id as a decimal int, so "12" sets subject 12. A null or non-numeric id throws inside
     * the try and is ignored, which leaves the model's subject unchanged.
     */
    public void updateSubject(String id) {
        try {
            mModel.setSubject(Integer.parseInt(id));
        }catch (Exception ignore){

        }
    }

    public void loadTemplates(String subject, boolean retry) {
        // The area comes from the logged-in user. Zero or a negative value makes the method show a
        // prompt and return without sending any request.
        int tid = UserManager.getInstance().getUserInfo().getArea();
        if (tid <= 0) {
            mRootView.showMessage("请先到个人中心设置地区信息");
            return ;
        }

        // The first subscribeOn runs the request on the I/O scheduler. RetryWithDelay(1, 2)
        // resubscribes once, two seconds after a failure. The later subscribeOn to the main thread
        // makes doOnSubscribe, and therefore showLoading, run on the UI thread.
        mModel.loadTemplates(paginator.getPageIndex(retry), subject, tid)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    // When retry is false, this path neither shows nor hides the loading
                    // indicator.
                    if (retry) {
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (retry) {
                        mRootView.hideLoading();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<Template>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<Template>> response) {
                        // A successful response hands its data to the paginator. A failed one
                        // shows the server's message and marks the adapter's load-more as failed.
                        if (response.isSuccess()) {
                            List<Template> items = response.getData();
                            paginator.onDataArrive(adapter, retry, items, null);
                        } else {
                            mRootView.showMessage(response.getMessage());
                            adapter.loadMoreFail();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (retry) {
                            mRootView.hideLoading();
                        }
                        super.onComplete();
                    }
                });
    }

    /**
     * Fetches subjects with the same threading, single delayed retry and lifecycle binding as
     * template loading, but without loading indicators. On success, whatever list the response
     * carries, null included, goes straight to showSubjects.
     */
    public void loadSubjects() {
        mModel.loadSubjects()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {})
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {})
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<SubjectBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<SubjectBean>> response) {
                        if (response.isSuccess()) {
                            mRootView.showSubjects(response.getData());
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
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
        // The handler reference is dropped after the base cleanup has run. Load methods build
        // their subscriber from this field, so loads belong before destroy.
        this.errorHandler = null;

    }
}
