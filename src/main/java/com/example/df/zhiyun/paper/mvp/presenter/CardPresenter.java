/*
 * Builds the answer card from the homework set and answers held in HomeworkCache, and hands the
 * homework in using the ids and timing the activity set on the fields. loadCard only reads the
 * cache and makes no request. handIn sends the request and, on success, reads the cache again to
 * count questions for the report screen before closing the card. A null Integer or Long field is
 * sent as 0.
 */
package com.example.df.zhiyun.paper.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.example.df.zhiyun.core.mvp.contract.CardModel;
import com.example.df.zhiyun.core.mvp.contract.CardView;
import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.mvp.model.entity.HomeworkSet;
import com.example.df.zhiyun.mvp.model.entity.Question;
import com.example.df.zhiyun.mvp.model.item.AnswerListItem;
import com.example.df.zhiyun.paper.mvp.ui.activity.ExcerReportActivity;
import com.example.df.zhiyun.paper.mvp.ui.adapter.CardAdapter;
import com.example.df.zhiyun.util.HomeworkCache;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * The answer card of the homework being answered: one cell per question of the cached set with
 * the answer kept for it, and handing the homework in, after which the exercise report opens.
 */
public class CardPresenter extends BasePresenter<CardModel, CardView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    String paperId;
    /** The student's homework id ("id" extra). */
    String studentId;
    Long elapsedSeconds;
    Integer subjectId, gradeId, homeworkType;

    public CardPresenter(CardModel model, CardView rootView) {
        super(model, rootView);
    }

    /** The set's title and one cell per question (its number, and the answer kept for it). */
    public void loadCard() {
        // An absent set, or one without a list, gives an empty title and no cells, but the view is
        // still called, so it is cleared.
        HomeworkSet set = HomeworkCache.getInstance().getHomeworkSet();
        List<AnswerListItem> items = new ArrayList<>();
        String title = "";
        if (set != null && set.getList() != null) {
            title = set.getColumnName();
            // A title row comes first, then one row per question in list order.
            items.add(new AnswerListItem(CardAdapter.TYPE_CARD_TITLE, set.getColumnName(), null));
            for (int i = 0; i < set.getList().size(); i++) {
                Question q = set.getList().get(i);
                // A question without a number is labelled by its 1-based position, so the third
                // one becomes "3".
                String label = q.getQuestionNum() == null ? String.valueOf(i + 1) : q.getQuestionNum();
                // The answer is looked up by position, so the cached answers must follow the set's
                // list order.
                items.add(new AnswerListItem(CardAdapter.TYPE_CARD_QUESTION, label, HomeworkCache.getInstance().getAnswer(i)));
            }
        }
        mRootView.showQuestionList(title, items);
    }

    /** Hands the homework in; on success the exercise report of it opens and the card closes. */
    public void handIn() {
        // The request runs on io, while loading is shown and hidden on the main thread, as in the
        // other presenters.
        mModel.handInHomework(studentId, elapsedSeconds == null ? 0L : elapsedSeconds,
                homeworkType == null ? 0 : homeworkType, subjectId == null ? 0 : subjectId,
                gradeId == null ? 0 : gradeId, paperId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(d -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            Activity activity = (Activity) mRootView;
                            HomeworkSet set = HomeworkCache.getInstance().getHomeworkSet();
                            // The count is 0 when the cache holds no set or no list.
                            int count = set == null || set.getList() == null ? 0 : set.getList().size();
                            // start's extras: style = "subject", grade = "type", num = "count",
                            // arriveType = "groupId", publisherId = "paperId".
                            ExcerReportActivity.start(activity, subjectId == null ? 0 : subjectId, studentId,
                                    homeworkType == null ? 0 : homeworkType, count, gradeId == null ? 0 : gradeId, paperId);
                            // The card closes only after the report has been started.
                            mRootView.killMyself();
                        } else {
                            // A rejected hand-in keeps the card open and shows the server's
                            // message.
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected references are dropped after the parent's cleanup.
        errorHandler = null;
        application = null;
    }
}
