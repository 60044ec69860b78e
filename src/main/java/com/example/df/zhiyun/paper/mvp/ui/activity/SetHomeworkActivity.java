/*
 * Hosts one page per question of a homework set and keeps the answers moving between those pages,
 * the presenter and HomeworkCache. initData resets or restores the cache, listens for page changes
 * and asks the presenter for the homework, which it delivers through showQuestions. When the
 * student leaves a page, that page's answer is sent with its index. getAnswer first asks the live
 * page, then the cache, and otherwise builds an empty answer. The page buttons, the card icon and
 * the hand-in action all go through LifecycleCallback, and submit sends the current page before
 * the card opens.
 */
package com.example.df.zhiyun.paper.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.dfjg.ttd.R;
import com.example.df.zhiyun.contract2.AnswerContract;
import com.example.df.zhiyun.contract2.LifecycleCallback;
import com.example.df.zhiyun.core.mvp.contract.SetHomeworkView;
import com.example.df.zhiyun.di.component5.DaggerSetHomeworkComponent;
import com.example.df.zhiyun.mvp.model.entity.Answer;
import com.example.df.zhiyun.mvp.model.entity.Question;
import com.example.df.zhiyun.paper.mvp.presenter.SetHomeworkPresenter;
import com.example.df.zhiyun.paper.mvp.ui.adapter.QuestionPagerAdapter;
import com.example.df.zhiyun.util.HomeworkCache;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Answering a homework set: one page per question (QuestionPagerAdapter), "n/total" and a
 * progress bar, the time spent in the toolbar. Leaving a page sends its answer
 * (submitWithoutOpening); the answer-card icon and the last page's hand-in button send the
 * current one and open the answer card (submitAndOpenCard).
 * Extras: "homeworkId", "type", "subjectId", "groupId", "paperId", "examinationType", "entype".
 */
public class SetHomeworkActivity extends BaseActivity<SetHomeworkPresenter> implements SetHomeworkView, LifecycleCallback {
    TextView tvTitle;
    TextView tvIndex;
    ProgressBar pbIndex;
    TextView tvTime;
    ImageView ivStore;
    ImageView ivCard;
    ViewPager vpContainer;
    KProgressHUD progressHud;
    RxPermissions rxPermissions;
    /**
     * The size of the last list passed to showQuestions; it is null until then.
     */
    Integer count;

    private QuestionPagerAdapter adapter;
    /**
     * The index of the page last reported as selected. It is used to find which page's answer to
     * send once another page is selected.
     */
    private int shownPosition;

    /**
     * Uses 0 for both groupId and examinationType.
     */
    public static void start(Context context, String homeworkId, int type, int subjectId, String paperId) {
        start(context, homeworkId, type, subjectId, 0, paperId, 0);
    }

    public static void start(Context context, String homeworkId, int type, int subjectId, int groupId, String paperId, int examinationType) {
        Intent intent = new Intent(context, SetHomeworkActivity.class);
        intent.putExtra("homeworkId", homeworkId);
        intent.putExtra("type", type);
        intent.putExtra("subjectId", subjectId);
        intent.putExtra("groupId", groupId);
        intent.putExtra("paperId", paperId);
        intent.putExtra("examinationType", examinationType);
        // A context that is not an Activity can only start an activity in a new task, so the flag
        // is added in that case.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSetHomeworkComponent.builder()
                .setAppComponent(appComponent)
                .setModule(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_set_homework;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A fresh start clears the cached set, and a recreated activity reloads the cache from its
        // saved state. Both happen before loadHomework runs.
        if (savedInstanceState == null) {
            HomeworkCache.getInstance().setHomeworkSet(null);
        } else {
            HomeworkCache.getInstance().restore(this);
        }
        ivCard.setOnClickListener(v -> submit());
        vpContainer.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // shownPosition is updated before sending, so the value sent is the page just
                // left. For example, swiping from index 2 to 3 sends the answer for 2. Nothing is
                // sent when the index is unchanged or lies past the current question count.
                int old = shownPosition;
                shownPosition = position;
                showIndex(position);
                if (old != position && old < getQuestionCount()) {
                    mPresenter.submitWithoutOpening(old);
                }
            }
        });
        mPresenter.loadHomework();
    }

    /**
     * position is zero-based and shown one-based: index 4 of 10 shows "5/10" with progress 5 of
     * 10. With no questions it shows "0/0", and the maximum stays at least 1.
     */
    private void showIndex(int position) {
        int total = getQuestionCount();
        tvIndex.setText(String.format(Locale.ROOT, "%d/%d", total == 0 ? 0 : position + 1, total));
        pbIndex.setMax(Math.max(total, 1));
        pbIndex.setProgress(total == 0 ? 0 : position + 1);
    }

    /**
     * Returns null when there is no adapter, the index is out of range, the fragment is not an
     * AnswerContract, or its view does not exist yet or has been destroyed. Callers then fall back
     * or skip the page.
     */
    private AnswerContract page(int position) {
        if (adapter == null || position < 0 || position >= adapter.getFragments().size()) {
            return null;
        }
        Fragment fragment = adapter.getFragments().get(position);
        return fragment instanceof AnswerContract && fragment.getView() != null ? (AnswerContract) fragment : null;
    }

    @Override
    public void showQuestions(List<Question> questionList) {
        count = questionList.size();
        adapter = new QuestionPagerAdapter(getSupportFragmentManager(), questionList);
        vpContainer.setAdapter(adapter);
        // This resets the index that onPageSelected compares against, so it matches the new
        // adapter.
        shownPosition = vpContainer.getCurrentItem();
        showIndex(shownPosition);
    }

    @Override
    public void setColumnName(String columnName) {
        tvTitle.setText(columnName);
    }

    @Override
    public void updateTime(long second) {
        tvTime.setText(String.format(Locale.ROOT, "%02d:%02d", second / 60, second % 60));
    }

    @Override
    public Answer getAnswer(int index) {
        // Lookup order is the live page, then the answer kept in HomeworkCache, then a new empty
        // answer.
        AnswerContract page = page(index);
        if (page != null) {
            return page.getAnswer();
        }
        Answer kept = HomeworkCache.getInstance().getAnswer(index);
        if (kept != null) {
            return kept;
        }
        // The empty answer has an empty answer list. It gets a question id only when the cached
        // set has a question at index; otherwise its id stays unset.
        Answer empty = new Answer();
        empty.setAnswer(new ArrayList<>());
        List<Question> list = HomeworkCache.getInstance().getHomeworkSet() == null ? null : HomeworkCache.getInstance().getHomeworkSet().getList();
        if (list != null && index >= 0 && index < list.size()) {
            empty.setQuestionId(list.get(index).getQuestionId());
        }
        return empty;
    }

    @Override
    public void setAnswer(int index, Answer answer) {
        // Only a page whose view exists receives the answer; for any other page it is dropped
        // here.
        showAnswer(index, answer);
    }

    @Override
    public void showAnswer(int position, Answer answer) {
        AnswerContract page = page(position);
        if (page != null) {
            page.setAnswer(answer);
        }
    }

    @Override
    public int getCurrentPosition() {
        return vpContainer.getCurrentItem();
    }

    @Override
    public int getQuestionCount() {
        return adapter == null ? 0 : adapter.getCount();
    }

    @Override
    public void onAnswersCleared() {
        // The adapter is checked on every pass, so with no adapter nothing is cleared. Null is
        // passed to each page that has a view.
        for (int i = 0; adapter != null && i < adapter.getFragments().size(); i++) {
            showAnswer(i, null);
        }
    }

    @Override
    public void showEmpty() {
        tvIndex.setText("0/0");
        TextView empty = findViewById(R.id.tv_empty);
        empty.setVisibility(View.VISIBLE);
    }

    @Override
    public RxPermissions getPermissions() {
        return rxPermissions;
    }

    @Override
    public int getPaperId() {
        return 0;
    }

    @Override
    public void showError(String message) {
        showMessage(message);
    }

    @Override
    public void finishAnswering() {
        finish();
    }

    @Override
    public void setElapsedTime(long time) {
        updateTime(time);
    }

    // Page buttons (ViewLastNextInitHelper)
    @Override
    public void lastQuestion() {
        // Does nothing on the first page.
        int current = vpContainer.getCurrentItem();
        if (current > 0) {
            vpContainer.setCurrentItem(current - 1);
        }
    }

    @Override
    public void nextQuestion() {
        // Does nothing on the last page or when there are no questions.
        int current = vpContainer.getCurrentItem();
        if (current < getQuestionCount() - 1) {
            vpContainer.setCurrentItem(current + 1);
        }
    }

    @Override
    public void submit() {
        // With no questions nothing happens. Otherwise the presenter gets the current index, sends
        // that page's answer and then opens the card.
        if (getQuestionCount() > 0) {
            mPresenter.submitAndOpenCard(vpContainer.getCurrentItem());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void showLoading() {
        if (progressHud != null && !progressHud.isShowing()) {
            progressHud.show();
        }
    }

    @Override
    public void hideLoading() {
        if (progressHud != null && progressHud.isShowing()) {
            progressHud.dismiss();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        if (message != null) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void killMyself() {
        finish();
    }
}
