/*
 * Loads a report for the current selection and lets the user jump to a resolve page for one item
 * type. loadReport and openResolve both read teachSystemId, examinationType, count and subjectId,
 * and nothing in this class assigns them, so a caller must fill them before either call. The
 * report request runs on io with up to 3 retries 2 seconds apart, and its result reaches the view
 * on the main thread. The view must also be a Context, because openResolve casts it to start the
 * activity.
 */
package com.example.zhiyun.machine.mvp.presenter;

import android.app.Application;
import android.content.Context;

import com.example.df.zhiyun.machine.mvp.ui.activity.ResolveActivity;
import com.example.df.zhiyun.mvp.contract2.ListenerModel;
import com.example.df.zhiyun.mvp.contract2.ListenerView;
import com.example.df.zhiyun.machine.mvp.model.entity.ListenerReport;
import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class ExcerReportPresenter extends BasePresenter<ListenerModel,ListenerView>{
        @Inject
        RxErrorHandler rxErrorHandler;
        @Inject
        Application application;
        @Inject
        ImageLoader imageLoader;
        @Inject
        AppManager appManager;

        String teachSystemId;
        /**
         * These are boxed Integers, so they stay null until assigned, and loadReport and
         * openResolve pass them on as they are.
         */
        Integer examinationType,count,subjectId;
        @Inject
        public ExcerReportPresenter(ListenerModel model,ListenerView rootView) {
                super(model,rootView);
        }

        // Maps the report item type to the type used by the resolve page
        private int toResolveType(int type){
                if(type==0){
                        return 0;
                }
                if(type==1){
                        return 10;
                }

                if(type==2){
                        return 13;
                }
                if(type==3){
                        return 14;
                }
                if(type==4){
                        return 15;
                }
                // Unknown types such as 7 or -1 fall through to 0, so they open the resolve page
                // the same way type 0 does.
                return 0;

        }

        /**
         * The type is mapped before the start call; for example, type 3 opens the resolve page
         * with 14. The four selection fields go through unchanged.
         */
        public void openResolve(int type){
		// The view closes right after the resolve page starts.
		ResolveActivity.start(((Context)mRootView),teachSystemId,examinationType,subjectId,count,toResolveType(type));
                mRootView.killMyself();
        }

        /**
         * On a success, getData goes to showReport as it is; on an unsuccessful response, the view
         * shows the response message instead.
         */
        public void loadReport(){
                this.mModel.fetchListenerReport(teachSystemId,examinationType,count,subjectId).subscribeOn(Schedulers.io())
                        .retryWhen(new RetryWithDelay(3, 2))
                        .doOnSubscribe(disposable -> mRootView.showLoading())
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally(() -> mRootView.hideLoading())
                        .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                        .subscribe(new ErrorHandleSubscriber<BaseResponse<ListenerReport>>(rxErrorHandler) {
                                @Override
                                public void onNext(BaseResponse<ListenerReport> value) {
                                        if(value.isSuccess()){
                                                mRootView.showReport(value.getData());
                                        }else {
                                                mRootView.showMessage(value.getMessage());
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
                // Cleared after the base teardown, so the presenter stops holding the handler once
                // it is destroyed.
                this.rxErrorHandler = null;
        }
}
