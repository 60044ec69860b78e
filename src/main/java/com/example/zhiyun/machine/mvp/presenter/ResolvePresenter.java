/*
 * Loads a homework question set for the view and keeps the last non-empty one, so callers can look
 * up questions by position and check whether the set is paid. requestQuestions sends the teachId,
 * gradeId, subjectId, sortType and studentId fields as they stand. A successful reply flows
 * through setHomework, which titles the view, replaces teachId with the set's own id and shows the
 * list. Those fields and errorHandler are read at call time, and this class does not set them.
 */
package com.example.zhiyun.machine.mvp.presenter;

import android.app.Application;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.example.df.zhiyun.mvp.contract2.HomeworkModelApi;
import com.example.df.zhiyun.mvp.contract2.QuestionListView;
import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.mvp.model.entity.HomeworkSet;
import com.example.df.zhiyun.mvp.model.entity.Question;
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

public class ResolvePresenter extends BasePresenter<HomeworkModelApi, QuestionListView> {

    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    String teachId;
    String classId;
    Integer subjectId;
    Integer gradeId;
    Integer sortType;
    String studentId;

    private HomeworkSet homework;

    public ResolvePresenter(HomeworkModelApi model, QuestionListView view) {
        super(model, view);
    }

    /**
     * A null or empty list changes nothing: the previous set, teachId and view contents stay, so
     * isPay and getQuestion keep answering from the older set.
     */
    private void setHomework(HomeworkSet homeworkSet) {
        List<Question> questions = homeworkSet.getList();
        if (questions != null && questions.size() != 0) {
            mRootView.setQuestionTitle(homeworkSet.getColumnName());
            // Overwrites the teachId that was sent, so the next requestQuestions call uses the id
            // from this reply.
            teachId = homeworkSet.getTeachId();
            homework = homeworkSet;
            mRootView.showQuestionList(questions);
        }
    }

    public Question getQuestion(int pos) {
        // Returns null before any set has loaded or when pos is at or past the end. pos must not
        // be negative, since List.get throws for it. Example: with 5 questions, pos 5 gives null.
        if (homework != null && homework.getList() != null && pos < homework.getList().size()) {
            return homework.getList().get(pos);
        } else {
            return null;
        }
    }

    /** Whether the loaded set's analyses are bought (isPay 1). */
    public boolean isPay() {
        return homework != null && homework.getIsPay() == 1;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
    }

    /**
     * Loading shows on subscribe and hides in doFinally; a reply with isSuccess false only shows
     * its message and leaves the stored set untouched.
     */
    public void requestQuestions() {
        mModel.fetchHomeworkList(teachId, gradeId, subjectId, sortType, studentId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<HomeworkSet>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<HomeworkSet> homeworkSetBaseResponse) {
                        if (homeworkSetBaseResponse.isSuccess()) {
                            setHomework(homeworkSetBaseResponse.getData());
                        } else {
                            mRootView.showMessage(homeworkSetBaseResponse.getMessage());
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
