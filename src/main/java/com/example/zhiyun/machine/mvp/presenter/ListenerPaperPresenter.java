/*
 * Runs one question paper. Once the record-audio permission is granted it loads the paper, lets
 * the view submit answers one question at a time, and finally fetches an answer count to open
 * ExcerReportActivity. State is held in paperId and subjectId, which a caller must set before
 * loading, and in homework, which each successful load fills. getQuestion, isAnswerable,
 * getQuestionKind, submitAnswer and generateReport all read homework. Every request runs on io,
 * shows loading on the main thread and is bound to the view's lifecycle. None of the three
 * subscribers passes stream errors to rxErrorHandler; they become showRetryNotice codes 0, 2 and
 * 1. The view must also be a Context.
 */
package com.example.zhiyun.machine.mvp.presenter;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.example.df.zhiyun.machine.mvp.ui.activity.ExcerReportActivity;
import com.example.df.zhiyun.mvp.contract2.AnswerModel;
import com.example.df.zhiyun.mvp.contract2.QuestionActivityView;
import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.mvp.model.entity.HomeworkSet;
import com.example.df.zhiyun.mvp.model.entity.Question;
import com.example.df.zhiyun.oral.oralEvaluator.OralEvaluatorFactory;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class ListenerPaperPresenter extends BasePresenter<AnswerModel,QuestionActivityView>{
        @Inject
        RxErrorHandler rxErrorHandler;
        @Inject
        Application application;
        @Inject
        ImageLoader imageLoader;
        @Inject
        AppManager appManager;

        /**
         * Set by the caller, not here. loadHomework, submitAnswer and generateReport send these
         * values as they are, null included.
         */
        String paperId;
        Integer subjectId;
        /**
         * Null until a load succeeds with data. isAnswerable and generateReport read it directly,
         * so they may only be called after a load has filled it.
         */
        private HomeworkSet homework;

        @Inject
        public ListenerPaperPresenter(AnswerModel model, QuestionActivityView rootView) {
                super(model,rootView);
        }

        /**
         * A null payload keeps any earlier paper and shows nothing new. Otherwise the view
         * receives the question list as it is.
         */
        private void setHomework(HomeworkSet homework) {
                if(homework == null){
                        return;
                }
                this.homework = homework;
                this.mRootView.showQuestions(this.homework.getList());
        }

        // 1 for question types 24, 25 and 26, otherwise 0
        private int getQuestionKind(int index){
                // getQuestion returns null for an index past the list or before a load, and temp
                // is used directly, so the index must point at a loaded question.
                Question temp = getQuestion(index);
                if(TextUtils.isEmpty(temp.getQuestionType())){
                        return 0;
                }
                // A type that is not a number keeps the default 1 after the parse fails, and 1 is
                // not 24, 25 or 26. So "abc" gives kind 0, while "25" gives 1.
                int type = 1;
                try {
                        type = Integer.parseInt(temp.getQuestionType());
                }catch (Exception e){

                }
                if(type != 24 && type != 25 && type != 26){
                        return 0;
                }
                return 1;
        }

        public void loadHomework(){
                this.mModel.fetchHomework(paperId,subjectId).subscribeOn(Schedulers.io())
                        .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                        .doOnSubscribe(disposable -> mRootView.showLoading())
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally(() -> mRootView.hideLoading())
                        .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                        .subscribe(new ErrorHandleSubscriber<BaseResponse<HomeworkSet>>(rxErrorHandler) {
                                @Override
                                public void onNext(BaseResponse<HomeworkSet> value) {
                                        if(value.isSuccess()){
                                                // Each success replaces homework and re-renders the
                                                // questions. An unsuccessful response only shows its
                                                // message and keeps the previous paper.
                                                setHomework(value.getData());
                                        }else {
                                                mRootView.showMessage(value.getMessage());
                                        }
                                }

                                @Override
                                public void onError(Throwable t) {


                                        // super.onError is not called, so rxErrorHandler never
                                        // sees the failure. The only reaction is
                                        // showRetryNotice(0).
                                        mRootView.showRetryNotice(0);
                                }

                                @Override
                                public void onComplete() {
                                        super.onComplete();
                                }
                        });
        }

        /**
         * Returns null before a load, when the list is null, or when index is at or past its size
         * (for example, index 5 of a 5-question list). A negative index goes to List.get without a
         * check.
         */
        public Question getQuestion(int index){
                if(homework!=null&& homework.getList()!=null&&index <homework.getList().size()){
                        return homework.getList().get(index);
                }
                return null;
        }

        /**
         * Types "21", "22" and "23" are not answerable; any other type, null included, is. An
         * index past the list gives false, but homework itself must already be loaded.
         */
        public boolean isAnswerable(int index){
                List<Question> items = homework.getList();
                if(items!=null&&items.size()>index){
                        Question question = items.get(index);
                        if(!TextUtils.equals(question.getQuestionType(),"21")
                                &&!TextUtils.equals(question.getQuestionType(),"23")
                                &&!TextUtils.equals(question.getQuestionType(),"22")){
                                return true;
                        }
                }
                return false;
        }

        public void submitAnswer(int index){
                // The view builds the answer for this index, and getQuestionKind adds 1 for types
                // 24 to 26 or 0 otherwise. The request retries up to 2 times.
                this.mModel.submitAnswer(paperId,subjectId,mRootView.getAnswer(index),getQuestionKind(index))
                        .subscribeOn(Schedulers.io())
                        .retryWhen(new RetryWithDelay(2, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                        .doOnSubscribe(disposable -> mRootView.showLoading())
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally(() -> mRootView.hideLoading())
                        .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                        .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                                @Override
                                public void onNext(BaseResponse value) {
                                        // A success moves the view on through openProgress. An
                                        // unsuccessful response gets the same retry notice 2 as a
                                        // stream failure.
                                        if(value.isSuccess()){
                                                mRootView.openProgress();
                                        }else {
                                                setStatusTwo();
                                        }
                                }

                                @Override
                                public void onError(Throwable t) {
                                        setStatusTwo();
                                }

                                @Override
                                public void onComplete() {
                                        super.onComplete();
                                }
                        });
        }

        /**
         * Each setStatus method passes its number to showRetryNotice. Submit failure uses 2,
         * report failure uses 1, and load failure uses 0 directly.
         */
        public void setStatusFour(){
                mRootView.showRetryNotice(4);
        }

        public void setStatusThree(){
                mRootView.showRetryNotice(3);
        }

        public void setStatusOne(){
                mRootView.showRetryNotice(1);
        }

        public void setStatusTwo(){
                mRootView.showRetryNotice(2);
        }

        /**
         * Requests RECORD_AUDIO through the view's permission holder. Even after the permission is
         * granted, OralEvaluatorFactory.canRecord must pass before loadHomework runs, so the paper
         * loads only when recording is possible. Denials show a message pointing to the settings,
         * and the never-ask-again case shows a different message.
         */
        public void checkRecordPermission(){
		PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
			@Override
			public void onRequestPermissionSuccess() {
				if(OralEvaluatorFactory.canRecord((Context) mRootView)){
					loadHomework();
				}else {
					mRootView.showMessage("请到设置中开启录音权限");
				}
			}

			@Override
			public void onRequestPermissionFailure(List<String> deniedPermissions) {
				mRootView.showMessage("请到设置中开启录音权限");
			}

			@Override
			public void onRequestPermissionFailureWithAskNeverAgain(List<String> deniedPermissions) {
				mRootView.showMessage("请求录音权限失败");
			}
		},mRootView.getPermissions(),rxErrorHandler, Manifest.permission.RECORD_AUDIO);
        }

        /**
         * Needs homework loaded, for its subject id and count. A successful response with a
         * non-null count opens ExcerReportActivity with type 25 and closes this view. A null
         * count, like an unsuccessful response, only shows the response message.
         */
        public void generateReport(){
                this.mModel.fetchAnswerCount(paperId,homework.getSubjectId(),subjectId,homework.getCount())
                        .subscribeOn(Schedulers.io())
                        .retryWhen(new RetryWithDelay(2, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                        .doOnSubscribe(disposable -> mRootView.showLoading())
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally(() -> mRootView.hideLoading())
                        .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                        .subscribe(new ErrorHandleSubscriber<BaseResponse<Integer>>(rxErrorHandler) {
                                @Override
                                public void onNext(BaseResponse<Integer> response) {
                                        if(response.isSuccess()&&response.getData()!=null){
						ExcerReportActivity.start((Context) mRootView,25,paperId,subjectId,
                                                        response.getData());
                                                mRootView.killMyself();
                                        }else {
                                                mRootView.showMessage(response.getMessage());
                                        }
                                }

                                @Override
                                public void onError(Throwable t) {
                                        // A stream failure that remains after the retries becomes
                                        // retry notice 1, which is distinct from the 2 used for a
                                        // failed submit.
                                        setStatusOne();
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
                // Cleared after the base teardown. checkRecordPermission and every subscriber in
                // this class pass it on, so they must not start after this point.
                this.rxErrorHandler = null;
        }
}
