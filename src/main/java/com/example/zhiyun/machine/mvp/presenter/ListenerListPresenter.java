/*
 * Pages through a list of items from the repository into an injected BaseQuickAdapter. loadList
 * asks a PaginatorHelper for the page index and fetches that page on io with up to 3 retries. On
 * the main thread it then hands the data, the adapter and the refresh flag back to the helper. The
 * helper is created once in the constructor, so its page state lasts as long as the presenter and
 * is shared by every loadList call.
 */
package com.example.zhiyun.machine.mvp.presenter;

import android.app.Application;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.df.zhiyun.mvp.contract2.ActivityView;
import com.example.df.zhiyun.mvp.contract2.ListenerRepository;
import com.example.df.zhiyun.machine.mvp.model.entity.ListenerItem;
import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.mvp.ui.widget.PaginatorHelper;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class ListenerListPresenter extends BasePresenter<ListenerRepository,ActivityView>{
    @Inject
	RxErrorHandler rxErrorHandler;
	@Inject
	Application application;
	@Inject
	ImageLoader imageLoader;
	@Inject
	AppManager appManager;
        /**
         * Field-injected, so it is null in the constructor and is ready only after injection;
         * loadList depends on it in every outcome.
         */
        @Inject
        BaseQuickAdapter adapter;
        /**
         * getPageIndex and onDataArrive receive the same isRefresh value in each call, so the page
         * requested and the way its data is applied stay matched.
         */
        private PaginatorHelper paginatorHelper;

        @Inject
        public ListenerListPresenter(ListenerRepository model, ActivityView rootView) {
		super(model,rootView);
                paginatorHelper = new PaginatorHelper();
        }

        /**
         * isRefresh picks the page index and also decides whether the loading indicator shows. A
         * call with false runs without showLoading or hideLoading.
         */
        public void loadList(boolean isRefresh){
                this.mModel.fetchListenerItems(paginatorHelper.getPageIndex(isRefresh)).subscribeOn(Schedulers.io())
                        .retryWhen(new RetryWithDelay(3, 2))
                        .doOnSubscribe(disposable -> {
                                if (isRefresh) {
                                        mRootView.showLoading();
                                }
                        })
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally(() -> {
                                if (isRefresh) {
                                        mRootView.hideLoading();
                                }
                        })
                        .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                        .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ListenerItem>>>(rxErrorHandler) {
                                @Override
                                public void onNext(BaseResponse<List<ListenerItem>> value) {
                                        // A response that is not a success is reported to the
                                        // adapter as a failed load, as onError does.
                                        if(value.isSuccess()){
                                                List<ListenerItem> temp = value.getData();
                                                // temp may be null or empty; this method passes it
                                                // on without any check.
                                                paginatorHelper.onDataArrive(adapter,isRefresh,temp,null);
                                        }else{
                                                adapter.loadMoreFail();
                                        }
                                }

                                @Override
                                public void onError(Throwable t) {
                                        // super.onError hands the error to rxErrorHandler first,
                                        // and only then is the adapter told the load failed.
                                        super.onError(t);
                                        adapter.loadMoreFail();
                                }
                        });
        }

        @Override
        public void onDestroy() {
                super.onDestroy();
                // Dropped after the base teardown, so the presenter no longer holds the handler.
                this.rxErrorHandler = null;
        }
}
