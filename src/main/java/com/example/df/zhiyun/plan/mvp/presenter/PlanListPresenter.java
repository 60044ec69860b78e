/*
 * Loads a keyword-filtered, paged list of templates into an injected adapter, and opens a chosen
 * template in one of two activities. The keyword is set once at injection and reused for every
 * page. A PaginatorHelper supplies the page index and receives each page together with the
 * adapter. Requests run on an I/O thread with one delayed retry and results arrive on the main
 * thread, with the subscription following the view's lifecycle. Both unsuccessful responses and
 * thrown errors mark the adapter's load-more as failed.
 */
package com.example.df.zhiyun.plan.mvp.presenter;

import android.app.Application;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.df.zhiyun.plan.di.module.ContextViewContract;
import com.example.df.zhiyun.plan.di.module.TemplateQueryContract;
import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.mvp.model.entity.Template;
import com.example.df.zhiyun.mvp.ui.widget.PaginatorHelper;
import com.example.df.zhiyun.plan.mvp.ui.activity.DesignActivity;
import com.example.df.zhiyun.plan.mvp.ui.activity.PlanResourceActivity;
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

public class PlanListPresenter extends BasePresenter<TemplateQueryContract, ContextViewContract>{

    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    BaseQuickAdapter adapter;

    /**
     * The search term is fixed at construction time, and every loadPlans call sends this same
     * value.
     */
    String keyword;

    private PaginatorHelper paginator = new PaginatorHelper();

    public PlanListPresenter(TemplateQueryContract model, ContextViewContract rootView) {
        super(model, rootView);
    }

    /**
     * The view must be a Fragment, because both branches get their context through that cast.
     */
    public void openTemplate(Template item) {
        // A null or empty name becomes "", so a non-file item whose name is null opens the design
        // screen with title "" and its id.
        String title = TextUtils.isEmpty(item.getName()) ? "" : item.getName();
        // Only isFile == 1 opens the resource screen, which receives the id, the uuid and the
        // unmodified name. Any other value, such as 0, goes to the design screen with the
        // defaulted title.
        if (item.getIsFile() == 1) {
            PlanResourceActivity.start(((Fragment) mRootView).getContext(), item.getId(), item.getUuid(), item.getName());
        } else {
            DesignActivity.start(((Fragment) mRootView).getContext(),title, item.getId());
        }
    }

    public void loadPlans(boolean retry) {
        // The request runs on the I/O scheduler and is retried once after two seconds. The second
        // subscribeOn moves subscription, and with it showLoading, onto the main thread.
        mModel.loadTemplateList(keyword, paginator.getPageIndex(retry))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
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
                        if (response.isSuccess()) {
                            List<Template> items = response.getData();
                            // The same retry flag that chose the page index is passed here with
                            // the arriving items and the adapter.
                            paginator.onDataArrive(adapter, retry, items, null);
                        } else {
                            mRootView.showMessage(response.getMessage());
                            adapter.loadMoreFail();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        adapter.loadMoreFail();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }
}
