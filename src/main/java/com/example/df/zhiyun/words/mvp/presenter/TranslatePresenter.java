/*
 * Searches questions by the injected name, parent id, teach id and type. It stores the result in
 * QuestionCache, where CardTransPresenter reads it, and shows it. A successful search also starts
 * a one-second ticker that passes each tick count to the view as a selected id until the activity
 * is destroyed. getQuestion reads back from the same cache.
 */
package com.example.df.zhiyun.words.mvp.presenter;

import android.app.Application;
import android.support.annotation.NonNull;

import com.example.df.zhiyun.cache.QuestionCache;
import com.example.df.zhiyun.contract5.QuestionModel;
import com.example.df.zhiyun.contract5.QuestionView;
import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.mvp.model.entity.Question;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class TranslatePresenter extends BasePresenter<QuestionModel,QuestionView> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    @Inject
    String mName;
    @Inject
    String mParentId;
    @Inject
    String mTeachId;
    @Inject
    Integer mType;


    @Inject
    public TranslatePresenter(QuestionModel model, QuestionView rootView) {
        super(model, rootView);
    }

    private void saveQuestions(List<Question> data) {
        // A null list leaves the cache untouched; otherwise the view gets the list as read back
        // from the cache.
        if (data != null) {
            QuestionCache.setQuestions(data);
            mRootView.showQuestions(QuestionCache.getQuestions());
        }
    }

    private void startTimer() {
        // Ticks 0, 1, 2, ... start at once, one per second, on the main thread; the fifth tick, at
        // four seconds, passes 4 to setSelectedId.
        Flowable.interval(0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(@NonNull Long aLong) throws Exception {
                        mRootView.setSelectedId(aLong);
                    }
                });
    }

    public Question getQuestion(int position) {
        // Returns null when nothing is cached or the position is past the end, so callers must
        // check.
        if (QuestionCache.getQuestions() != null && QuestionCache.getQuestions().size() > position) {
            return QuestionCache.getQuestions().get(position);
        }
        return null;
    }

    public void loadQuestions() {
    // The first subscribeOn runs the search on the io scheduler; the later subscribeOn(mainThread)
    // only moves doOnSubscribe, so showLoading runs on the main thread. Up to 3 retries, 2 seconds
    // apart, happen before an error reaches onError, and hideLoading runs however the stream ends.
    mModel.searchQuestions(mName, mParentId, mTeachId, mType)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<Question>>>(mErrorHandler){

                    @Override
                    public void onNext(BaseResponse<List<Question>> result) {
                        // The ticker starts before the questions are saved; a failed response only
                        // shows the server message and keeps the previous cache.
                        if (result.isSuccess()) {
                            startTimer();
                            saveQuestions(result.getData());
                        } else {
                            mRootView.showMessage(result.getMessage());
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
        this.mErrorHandler = null;
    }
}
