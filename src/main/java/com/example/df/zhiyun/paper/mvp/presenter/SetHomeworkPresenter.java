/*
 * Runs a homework-answering screen around the HomeworkCache singleton. loadHomework fetches a
 * homework set, caches it in memory and saves it through the Application, then shows the
 * questions, starts a one-second timer and checks permissions. Answers go from the view into the
 * cache by question position. cacheAnswer must run before postAnswers, which submits the cached
 * answer and saves it locally only when the server reports success. Network work runs on the io
 * scheduler, while loading indicators and view callbacks run on the main thread.
 */
package com.example.df.zhiyun.paper.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.example.df.zhiyun.mvp.contract3.AnswerView;
import com.example.df.zhiyun.mvp.contract3.HomeworkModel2;
import com.example.df.zhiyun.mvp.model.entity.Answer;
import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.mvp.model.entity.HomeworkSet;
import com.example.df.zhiyun.mvp.model.entity.Question;
import com.example.df.zhiyun.util.HomeworkCache;
import com.example.df.zhiyun.paper.mvp.ui.activity.CardActivity;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class SetHomeworkPresenter extends BasePresenter<HomeworkModel2, AnswerView> {
    /**
     * Nothing in this class assigns these four dependencies, so they must be supplied before any
     * call that uses them; onDestroy nulls errorHandler and application.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    /**
     * Of these request parameters, this class assigns only studentHomeWorkId (from the cached
     * set); type, gradeId, subjectId, groupId and paperId feed the model calls and CardActivity
     * extras and must be set beforehand.
     */
    String studentHomeWorkId;
    Integer type, gradeId, subjectId;
    Integer classId, groupId;
    String paperId;
    /**
     * Incremented once per timer tick, so it counts seconds since startTimer; sent to CardActivity
     * under "time".
     */
    long elapsedTime = 0L;

    public SetHomeworkPresenter(HomeworkModel2 model, AnswerView rootView) {
        super(model, rootView);
    }

    private void cacheAnswer(int currentPosition) {
        // Copies the view's answer for this position into HomeworkCache's memory only; writing it
        // through the Application is done by saveAnswer.
        Answer answer = mRootView.getAnswer(currentPosition);
        HomeworkCache.getInstance().setAnswer(currentPosition, answer);
    }

    /**
     * Assembles but does not subscribe to the submit chain; the cached answer is read as soon as
     * this method is called, so callers run cacheAnswer for the same position first.
     */
    private Observable<BaseResponse> postAnswers(int currentPosition) {
        // subscribeOn(io) nearest the source decides where submitAnswer and the map run, while the
        // later subscribeOn(mainThread) moves only doOnSubscribe, so showLoading runs on the main
        // thread; RetryWithDelay(1, 2) resubscribes once after two seconds on error, and doFinally
        // hides loading on success, error or disposal.
        return mModel
                .submitAnswer(studentHomeWorkId, type,
                        HomeworkCache.getInstance().getAnswer(currentPosition), groupId, paperId, gradeId)
                .map(new Function<BaseResponse, BaseResponse>() {

                    // Runs on the io thread; saveAnswer is called only when the server accepts the
                    // answer, so a rejected submit keeps the answer in memory without saving it.
                    public BaseResponse cacheOnSuccess(BaseResponse response) throws Exception {
                        if (response.isSuccess()) {
                            HomeworkCache.getInstance().saveAnswer(application, currentPosition);
                        }
                        return response;
                    }

                    @Override
                    public BaseResponse apply(BaseResponse response) throws Exception {
                        cacheOnSuccess(response);
                        return response;
                    }
                })
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView));
    }

    /**
     * Returns without starting the timer or permission check when no set is cached or it has no
     * questions.
     */
    private void showCachedHomework() {
        HomeworkSet homeworkSet = HomeworkCache.getInstance().getHomeworkSet();
        if (homeworkSet == null
                || homeworkSet.getList() == null
                || homeworkSet.getList().size() == 0) {
            return;
        }
        mRootView.setColumnName(homeworkSet.getColumnName());
        List<Question> questions = homeworkSet.getList();
        studentHomeWorkId = homeworkSet.getStudentHomeWorkId();
        startTimer();
        //更新列表
        mRootView.showQuestions(questions);

        checkRequiredPermissions();

    }

    /**
     * Asks for camera permission using the view's permission list; success does nothing, and both
     * failure callbacks only show a message.
     */
    private void checkRequiredPermissions() {
        PermissionUtil.launchCamera(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
            }

            @Override
            public void onRequestPermissionFailure(List<String> grantedPermissionList) {
                mRootView.showMessage("请到设置中开启必要权限");
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> dangerousPermission) {
                mRootView.showMessage("请求权限失败");
            }
        },mRootView.getPermissions(),errorHandler);
    }

    /**
     * interval emits 0, 1, 2, … one per second, starting at once, until the view's DESTROY event;
     * the view receives the tick value while elapsedTime counts ticks, so after ticks 0, 1 and 2
     * elapsedTime is 3.
     */
    private void startTimer() {
        //开启计时器
        Flowable.interval(0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(@NonNull Long second) throws Exception {
                        mRootView.updateTime(second);
                        elapsedTime++;
                    }
                });
    }

    /**
     * Caches and submits the answer at position; a successful response opens CardActivity, a
     * rejected one shows the server message, and stream errors go to errorHandler through
     * ErrorHandleSubscriber.
     */
    public void submitAndOpenCard(int position) {
        cacheAnswer(position);
        postAnswers(position)
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            // Casts the view to Activity, so this path requires the AnswerView to
                            // be an Activity; elapsedTime travels as a long.
                            Intent intent = new Intent((Activity) mRootView, CardActivity.class);
                            intent.putExtra("id", studentHomeWorkId);
                            intent.putExtra("time", elapsedTime);
                            intent.putExtra("subjectId", subjectId);
                            intent.putExtra("type", type);
                            intent.putExtra("groupId", groupId);
                            intent.putExtra("paperId", paperId);
                            ArmsUtils.startActivity(intent);
                        } else {
                            mRootView.showMessage(response.getMessage());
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

    /**
     * Caches the view's answer and saves it through the Application on the calling thread, with no
     * server call.
     */
    public void persistAnswer(int currentPosition) {
        cacheAnswer(currentPosition);
        HomeworkCache.getInstance().saveAnswer(application, currentPosition);
    }

    /**
     * Reads the cached answer for oldPosition and passes it to the view's showAnswer; the cache
     * itself is not modified.
     */
    public void saveCurrentAnswer(int oldPosition) {
        mRootView.showAnswer(oldPosition, HomeworkCache.getInstance().getAnswer(oldPosition));
    }

    /**
     * The current position is read immediately on the calling thread and the map does not use it;
     * the map clears every cached answer on the io thread and emits 1, after which
     * onAnswersCleared runs on the main thread.
     */
    public void clearAnswers() {
        Observable.just(mRootView.getCurrentPosition())
                .map(new Function<Integer, Integer>() {
                    @Override
                    public Integer apply(Integer pos) throws Exception {
                        HomeworkCache.getInstance().clearAnswers(application);
                        return 1;
                    }
                })
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Integer>(errorHandler) {
                    @Override
                    public void onNext(Integer integer) {
                        mRootView.onAnswersCleared();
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

    //仅提交，不跳转
    public void submitWithoutOpening(int position) {
        cacheAnswer(position);
        postAnswers(position)
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // A successful response is silent here; only a rejected one reports its
                        // message.
                        if (!response.isSuccess()) {
                            mRootView.showMessage(response.getMessage());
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

    /**
     * Requires a cached homework set; if getHomeworkSet() returns null this throws
     * NullPointerException.
     */
    public String getHearingUrl2() {
        return HomeworkCache.getInstance().getHomeworkSet().getHearingUrl();
    }

    public void loadHomework() {
        // The map caches a successful response on the io thread, and onNext then reads the data
        // back from the cache on the main thread.
        mModel.getHomework(studentHomeWorkId, type, subjectId, groupId, paperId)
                .map(new Function<BaseResponse<HomeworkSet>, BaseResponse<HomeworkSet>>() {
                    // Stamps the set with the requested id and subject before caching;
                    // Integer.toString unboxes subjectId, so it must be non-null when a response
                    // succeeds.
                    public BaseResponse<HomeworkSet> cacheHomework(BaseResponse<HomeworkSet> response) throws Exception {
                        //缓存homework
                        if (response.isSuccess() && response.getData() != null) {
                            HomeworkSet homeworkSet = response.getData();
                            homeworkSet.setStudentHomeWorkId(studentHomeWorkId);
                            homeworkSet.setSubjectId(Integer.toString(subjectId));
                            HomeworkCache.getInstance().setHomeworkSet(response.getData());
                            HomeworkCache.getInstance().saveHomeworkSet(application);
                        }
                        return response;
                    }

                    @Override
                    public BaseResponse<HomeworkSet> apply(BaseResponse<HomeworkSet> response) throws Exception {
                        cacheHomework(response);
                        return response;
                    }
                })
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // Runs after the terminal event reaches the subscriber, on success, error or
                    // disposal; it checks the cache rather than the response, so a set cached by
                    // an earlier load keeps showEmpty from being called.
                    mRootView.hideLoading();
                    HomeworkSet homeworkSet = HomeworkCache.getInstance().getHomeworkSet();
                    if (homeworkSet == null
                            || homeworkSet.getList() == null
                            || homeworkSet.getList().size() == 0) {
                        mRootView.showEmpty();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<HomeworkSet>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<HomeworkSet> response) {
                        if (response.isSuccess()) {
                            // Works from HomeworkCache, which the map has already filled with this
                            // response's data when that data was non-null.
                            showCachedHomework();
                        } else {
                            mRootView.showMessage(response.getMessage());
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
        // From here on errorHandler and application are null, including for any later saveAnswer
        // call that passes application.
        super.onDestroy();
        errorHandler = null;
        application = null;
    }

}
