/*
 * Loads a homework question set for preview and sends the user on to card analysis or payment.
 * loadHomework picks one of three model requests from the injected filter values, and every
 * success goes through applyHomeworkSet. That method caches the set in HomeworkCache and hands its
 * questions to the view. teachId is shared state: it starts as the injected value, loaded
 * responses replace it, and launchPayment and openCardAnalysis then read it. Those two must
 * therefore run after a successful load if they need the loaded set's id. Each request runs on an
 * io thread, reports on the main thread and is bound to the view's lifecycle.
 */
package com.example.df.zhiyun.preview.mvp.presenter;

import android.app.Application;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Context;
import android.text.TextUtils;

import com.example.df.zhiyun.contract3.HomeworkDataModel;
import com.example.df.zhiyun.contract3.QuestionListView;
import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.mvp.model.entity.CardSubmit;
import com.example.df.zhiyun.mvp.model.entity.HomeworkSet;
import com.example.df.zhiyun.mvp.model.entity.Purchase;
import com.example.df.zhiyun.mvp.model.entity.Question;
import com.example.df.zhiyun.pay.mvp.ui.activity.PayActivity;
import com.example.df.zhiyun.preview.mvp.ui.activity.CardAnalyActivity;
import com.example.df.zhiyun.util.HomeworkCache;
import com.example.df.zhiyun.util.SessionManager;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class PreviewHomeworkPresenter extends BasePresenter<HomeworkDataModel, QuestionListView> {
    /**
     * Framework services set by PreviewHomeworkPresenterMembersInjector after construction;
     * errorHandler is cleared again in onDestroy.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    /**
     * Request filters set after construction. A non-empty homeworkSetId makes loadHomework fetch
     * one set by id; otherwise examType and gradeLevel both equal to -1 select the card submission
     * request instead of the filtered query.
     */
    String teachId;
    String homeworkSetId;
    String questionType;
    String questionSource;
    Integer gradeLevel;
    Integer chapterIndex;
    Integer subjectId;
    Integer examType;
    Integer pageIndex;

    public PreviewHomeworkPresenter(HomeworkDataModel model, QuestionListView rootView) {
        super(model, rootView);
    }

    /**
     * Applies a loaded set only when it has at least one question: it shows the column name,
     * adopts the set's teachId, stores the set as the current one in HomeworkCache and shows the
     * list. A null or empty list changes nothing, so teachId and the cache keep their old values.
     * data itself must be non-null.
     */
    private void applyHomeworkSet(HomeworkSet data) {
        List<Question> list = data.getList();
        if (list != null && list.size() != 0) {
            mRootView.showMessage(data.getColumnName());
            teachId = data.getTeachId();
            HomeworkCache.getInstance().setHomeworkSet(data);
            mRootView.showQuestions(list);
        }
    }

    /**
     * Reads the hearing URL from whatever set HomeworkCache currently holds, which is the last set
     * stored there by any caller, not necessarily one this presenter loaded.
     */
    public String getHearingUrl3() {
        return HomeworkCache.getInstance().getHomeworkSet().getHearingUrl();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this, any later loadHomework or launchPayment call passes a null handler to its
        // ErrorHandleSubscriber.
        this.errorHandler = null;
    }

    public void openCardAnalysis() {
        // The view is cast to Context, so it must be an Activity or another Context. teachId is
        // read at call time, so a successful loadHomework may already have replaced the injected
        // value.
        CardAnalyActivity.launch((Context) mRootView, subjectId, teachId,
                gradeLevel, examType, pageIndex, questionType, questionSource);
    }

    public void launchPayment() {
        // Looks up purchase options for the current teachId and opens the payment screen for one
        // of them.
        mModel.fetchPurchases(teachId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    // Runs on the main thread because the later subscribeOn(mainThread) decides
                    // where doOnSubscribe executes, while the first subscribeOn(io) still moves
                    // the request itself onto an io thread.
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // Hides the spinner on success, error or disposal. RetryWithDelay(3, 2)
                    // resubscribes up to 3 times, 2 seconds apart, so a request that keeps failing
                    // holds the spinner for at least 6 seconds before the error arrives.
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<Purchase>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<Purchase>> baseResponse) {
                        if(baseResponse.isSuccess()) {
                            // Needs at least two entries and uses the one at index 1. With null
                            // data or one or zero entries, nothing opens and no message is shown.
                            // For example, a list of three options opens payment for the second.
                            if(baseResponse.getData() != null && baseResponse.getData().size() > 1) {
                                Purchase purchase = baseResponse.getData().get(1);
                                PayActivity.start((Context) mRootView, purchase.getTeachId(), purchase.getName(), purchase.getDprice(), 0);
                            }
                        } else {
                            // Failures reported inside a response come here and go to the view;
                            // thrown errors go to onError and the error handler instead.
                            mRootView.showError(baseResponse.getMessage());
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

    public void loadHomework() {
        // Raw types let the single subscribe call at the end serve three pipelines with different
        // response types. Each branch pairs its observable with a subscriber of the matching type,
        // and a mismatch would only surface at runtime as a ClassCastException.
        Observable observable;
        ErrorHandleSubscriber subscriber;
        // A null or empty homeworkSetId means no specific set was asked for, so the set comes from
        // the filters or from a card submission.
        if (TextUtils.isEmpty(homeworkSetId)) {
            // examType is always unboxed here, and gradeLevel only when examType is -1, so these
            // must be non-null on this path. Only both equal to -1 takes the card path: examType
            // -1 with gradeLevel 3 goes to the filtered query.
            if (examType == -1 && gradeLevel == -1) {
                // The user id comes from the session at call time, not from an injected value.
                observable = mModel.submitCard(teachId, subjectId,
                    SessionManager.getInstance().getUserId())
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
                        .compose(RxLifecycleUtils.bindToLifecycle(mRootView));
                subscriber = new ErrorHandleSubscriber<BaseResponse<CardSubmit>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<CardSubmit> baseResponse) {
                        if(baseResponse.isSuccess()) {
                            // The card response carries only a column name and a question list, so
                            // a HomeworkSet is built locally with the current teachId and
                            // subjectId. subjectId + "" turns 12 into "12" and a null subjectId
                            // into "null".
                            HomeworkSet data = new HomeworkSet();
                            data.setTeachId(teachId);
                            data.setSubjectId(subjectId + "");
                            data.setColumnName(baseResponse.getData().getColumnName());
                            data.setList(baseResponse.getData().getList());
                            applyHomeworkSet(data);
                        } else {
                            mRootView.showError(baseResponse.getMessage());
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
                };
            } else {
                // Filtered query using the injected filters; chapterIndex is sent only on this
                // path.
                observable = mModel.fetchHomeworkSet(teachId, gradeLevel, subjectId, examType, pageIndex,
                        questionType, chapterIndex, questionSource)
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
                        .compose(RxLifecycleUtils.bindToLifecycle(mRootView));
                subscriber = new ErrorHandleSubscriber<BaseResponse<HomeworkSet>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<HomeworkSet> baseResponse) {
                        if(baseResponse.isSuccess()) {
                            applyHomeworkSet(baseResponse.getData());
                        } else {
                            mRootView.showError(baseResponse.getMessage());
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
                };
            }
        } else {
            // Fetches one set by its id; the response also supplies teachId and the pay state.
            observable = mModel.fetchHomework(homeworkSetId)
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
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView));
            subscriber = new ErrorHandleSubscriber<BaseResponse<HomeworkSet>>(errorHandler) {
                @Override
                public void onNext(BaseResponse<HomeworkSet> baseResponse) {
                    if(baseResponse.isSuccess()) {
                        // teachId is taken from the response even when its question list is empty,
                        // unlike in applyHomeworkSet, which updates it only for a non-empty list.
                        // getData() must be non-null here.
                        teachId = baseResponse.getData().getTeachId();
                        // The set's isPay value is passed unchanged to the view's setPageIndex.
                        mRootView.setPageIndex(baseResponse.getData().getIsPay());
                        applyHomeworkSet(baseResponse.getData());
                    } else {
                        mRootView.showError(baseResponse.getMessage());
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
            };
        }
        // Subscribing starts the chosen request; nothing runs before this line, and the lifecycle
        // binding disposes of it if the view ends first.
        observable.subscribe(subscriber);
    }

}
