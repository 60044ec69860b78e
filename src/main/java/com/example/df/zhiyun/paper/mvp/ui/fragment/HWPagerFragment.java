/*
 * Answers a question made of sub-questions: each sub-question gets its own question page inside a
 * child pager, shown in a bottom sheet that opens fully expanded. The pager adapter keeps the
 * sub-answers. getAnswer wraps them under this question's id, and setAnswer hands them back to the
 * adapter. The previous and next buttons move between sub-questions first and pass to the host
 * activity only past the first or last one. That activity must implement LifecycleCallback. The
 * sheet title shows the current sub-question number and the total.
 */
package com.example.df.zhiyun.paper.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import com.example.df.zhiyun.contract2.LifecycleCallback;
import com.example.df.zhiyun.mvp.model.entity.Answer;
import com.example.df.zhiyun.mvp.model.entity.Question;
import com.example.df.zhiyun.mvp.ui.widget.EmbedBottomSheetBehavior;
import com.example.df.zhiyun.paper.mvp.ui.adapter.QuestionPagerAdapter;
import com.jess.arms.mvp.IPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * A question page whose sub-questions are answered in a pager of question pages, in a sheet that
 * folds (ib_close) and unfolds (fl_expand). Its answer holds one sub-answer a sub-question; its
 * buttons and its sub-pages' go to the next sub-question, then on to the screen.
 */
public abstract class HWPagerFragment<P extends IPresenter> extends HWQuestionFragment<P>
        implements LifecycleCallback, View.OnClickListener {
    NestedScrollView llBottomSheet;
    ImageButton ibClose;
    TextView tvSubTitle;
    FrameLayout flExpand;
    TextView tvLast;
    TextView tvNext;
    TextView tvSubmit;
    ViewPager vpContainer;
    String strSubTitle;

    /** The sub-question pager's pages; it keeps their answers. */
    private QuestionPagerAdapter pagerAdapter;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (!showQuestion()) {
            return;
        }
        // A question whose sub-question list is null is shown with an empty pager, and its own
        // buttons stay visible.
        List<Question> subs = question.getSubQuestion() == null ? new ArrayList<>() : question.getSubQuestion();
        pagerAdapter = new QuestionPagerAdapter(getChildFragmentManager(), subs);
        pagerAdapter.keepAnswers(getChildFragmentManager());
        pagerAdapter.setNavigationType(getArguments().getInt("navigation"));
        // Every sub-page is kept alive, so each page's view, and the answer shown in it, survives
        // swiping. ViewPager accepts no limit below 1.
        vpContainer.setOffscreenPageLimit(Math.max(1, subs.size()));
        vpContainer.setAdapter(pagerAdapter);
        // The sub-question pages show their own buttons.
        ((View) tvLast.getParent()).setVisibility(subs.isEmpty() ? View.VISIBLE : View.GONE);
        vpContainer.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showSubTitle();
            }
        });
        showSubTitle();
        EmbedBottomSheetBehavior.from(llBottomSheet).setState(EmbedBottomSheetBehavior.STATE_EXPANDED);
        ibClose.setOnClickListener(this);
        flExpand.setOnClickListener(this);
        showAnswer();
    }

    private void showSubTitle() {
        // strSubTitle gets the one-based index and the total: on the second of five sub-questions
        // it receives 2 and 5.
        tvSubTitle.setText(String.format(strSubTitle, vpContainer.getCurrentItem() + 1, pagerAdapter.getCount()));
    }

    /**
     * The sub-pages' button events are routed to this fragment, so they move within the
     * sub-questions first.
     */
    @Override
    LifecycleCallback host() {
        return this;
    }

    @Override
    public void onClick(View v) {
        // ib_close collapses the sheet, and any other view with this listener, here fl_expand,
        // expands it.
        EmbedBottomSheetBehavior.from(llBottomSheet).setState(v == ibClose ? EmbedBottomSheetBehavior.STATE_COLLAPSED : EmbedBottomSheetBehavior.STATE_EXPANDED);
    }

    public Answer getAnswer(int index) {
        return pagerAdapter.getAnswer(index);
    }

    public void setAnswer(int index, Answer answer) {
        pagerAdapter.setAnswer(index, answer);
    }

    public int getCurrentIndex() {
        return vpContainer.getCurrentItem();
    }

    /**
     * A new Answer is built on every call. It carries only this question's id and the adapter's
     * list of sub-answers.
     */
    @Override
    public Answer getAnswer() {
        Answer answer = new Answer();
        answer.setQuestionId(question.getQuestionId());
        answer.setSubAnswer(pagerAdapter.getAnswers());
        return answer;
    }

    @Override
    public void setAnswer(Answer answer) {
        // A null answer or one without sub-answers leaves the current sub-answers untouched.
        if (answer != null && answer.getSubAnswer() != null) {
            pagerAdapter.setAnswers(answer.getSubAnswer());
        }
    }

    @Override
    public void lastQuestion() {
        // On the first sub-question the host moves to the previous question; this cast fails
        // unless the activity implements LifecycleCallback.
        if (vpContainer.getCurrentItem() > 0) {
            vpContainer.setCurrentItem(vpContainer.getCurrentItem() - 1);
        } else {
            ((LifecycleCallback) getActivity()).lastQuestion();
        }
    }

    @Override
    public void nextQuestion() {
        // On the last sub-question, or when there are none, the host moves to the next question.
        if (vpContainer.getCurrentItem() < pagerAdapter.getCount() - 1) {
            vpContainer.setCurrentItem(vpContainer.getCurrentItem() + 1);
        } else {
            ((LifecycleCallback) getActivity()).nextQuestion();
        }
    }

    /**
     * Submitting always goes to the host, whichever sub-question is showing.
     */
    @Override
    public void submit() {
        ((LifecycleCallback) getActivity()).submit();
    }
}
