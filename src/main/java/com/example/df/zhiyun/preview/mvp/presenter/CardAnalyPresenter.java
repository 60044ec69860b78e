/*
 * Loads a paper's answer set for an AnswerView. loadPaperAnalysis passes the query fields to
 * PaperAnswerModel, runs the request on an IO thread with retries, and handles the result on the
 * main thread. A successful response shows its title as a message and then the entries of the
 * first answer set. A failed response shows its message as an error instead.
 */
package com.example.df.zhiyun.preview.mvp.presenter;

import android.app.Application;

import com.example.df.zhiyun.contract3.AnswerView;
import com.example.df.zhiyun.contract3.PaperAnswerModel;
import com.example.df.zhiyun.mvp.model.entity.AnswerSet;
import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.mvp.model.entity.PaperAnswerSet;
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

public class CardAnalyPresenter extends BasePresenter<PaperAnswerModel, AnswerView> {
    /**
     * Receives stream errors through the ErrorHandleSubscriber; cleared in onDestroy after the
     * base cleanup.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    /**
     * These query fields are read each time loadPaperAnalysis runs and are passed on unchanged, so
     * any field not yet assigned goes to the model as null.
     */
    Integer subjectId;
    Integer stage;
    Integer classId;
    Integer grade;
    String paperId;
    String subjectCode;
    String userId;

    public CardAnalyPresenter(PaperAnswerModel model, AnswerView rootView) {
        super(model, rootView);
    }

    public void loadPaperAnalysis(){
        // RetryWithDelay(3, 2) resubscribes up to three times, two seconds apart, before an error
        // reaches the subscriber. The later subscribeOn(mainThread) runs showLoading on the main
        // thread, and doFinally hides the indicator on success, error or disposal.
        mModel.fetchPaperAnswerSet(paperId,subjectId,stage,classId,grade,subjectCode,userId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(
                    disposable -> {
                        mRootView.showLoading();
                    })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PaperAnswerSet>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<PaperAnswerSet> answerSetBaseResponse) {
                        if(answerSetBaseResponse.isSuccess()){
                            if(answerSetBaseResponse.getData()!=null) {
                                // The title is shown whenever data is present, even if the list
                                // below is null or empty.
                                mRootView.showMessage(answerSetBaseResponse.getData().getTitle());
                            }
                            if(answerSetBaseResponse.getData()!=null && answerSetBaseResponse.getData().getList()!=null){
                                List<AnswerSet> sets = answerSetBaseResponse.getData().getList();
                                // Only the first AnswerSet is displayed and any further sets are
                                // ignored; an empty list shows nothing beyond the title.
                                if(sets.size()>0) {
                                    mRootView.showAnswers(sets.get(0).getList());
                                }
                            }
                        }else{
                            // An unsuccessful response skips the data entirely and shows the
                            // server's message as an error.
                            mRootView.showError(answerSetBaseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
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
        this.errorHandler = null;
    }
}
