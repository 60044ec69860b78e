/*
 * Fetches a list of strings for one template and puts it into an injected adapter. The model
 * request runs on an I/O thread with one retry after a delay. The view shows a loading indicator
 * from subscription until the stream ends. Results are applied on the main thread while the view's
 * lifecycle is active, and stream errors go to the injected RxErrorHandler.
 */
package com.example.df.zhiyun.plan.mvp.presenter;

import android.app.Application;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.df.zhiyun.plan.di.module.EmptyViewContract;
import com.example.df.zhiyun.plan.di.module.IdListModelContract;
import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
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

/**
 * templateId and templateUuid are injected once; loadResources sends them in id, uuid order.
 */
public class PlanResourcePresenter extends BasePresenter<IdListModelContract, EmptyViewContract>{
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    String templateId;

    String templateUuid;

    /**
     * Receives the fetched strings, so it must be injected before loadResources delivers a
     * successful response.
     */
    BaseQuickAdapter adapter;

    public PlanResourcePresenter(IdListModelContract model, EmptyViewContract rootView) {
        super(model, rootView);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {

    }

    public void loadResources() {
        // Loading is shown on subscribe and hidden in doFinally, so the indicator clears after
        // success, error or disposal alike.
        mModel.loadStringList(templateId, templateUuid)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(()-> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<String>>>(errorHandler) {

                    @Override
                    public void onNext(BaseResponse<List<String>> response) {
                        if (response.isSuccess()) {
                            // A successful response with null data leaves the adapter's current
                            // list untouched. A non-null list, even an empty one, replaces the
                            // adapter's contents.
                            if (response.getData() != null) {
                                adapter.setNewData(response.getData());
                            }
                        } else {
                            // An unsuccessful response only shows the server's message, and the
                            // adapter keeps its previous contents.
                            mRootView.showMessage(response.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The handler is dropped after the base cleanup. The next loadResources builds its
        // subscriber from this field.
        this.errorHandler = null;

    }
}
