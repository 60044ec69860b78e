package com.example.df.zhiyun.paper.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dfjg.ttd.R;
import com.example.df.zhiyun.contract2.AnswerContract;
import com.example.df.zhiyun.contract2.CountProvider;
import com.example.df.zhiyun.contract2.LifecycleCallback;
import com.example.df.zhiyun.di.component5.DaggerHWsepFragmentComponent;
import com.example.df.zhiyun.mvp.contract3.AnswerSheetView;
import com.example.df.zhiyun.mvp.model.entity.Answer;
import com.example.df.zhiyun.mvp.model.entity.Question;
import com.example.df.zhiyun.mvp.ui.widget.EmbedBottomSheetBehavior;
import com.example.df.zhiyun.mvp.ui.widget.ViewLastNextInitHelper;
import com.example.df.zhiyun.mvp.ui.widget.flexiblerichtextview.htmltextview.HtmlTextView;
import com.example.df.zhiyun.paper.mvp.presenter.HWsepPresenter;
import com.example.df.zhiyun.paper.mvp.ui.adapter.QuestionPagerAdapter;
import com.example.df.zhiyun.util.HomeworkCache;
import com.example.df.zhiyun.util.HtmlTextUtils;
import com.example.df.zhiyun.util.RichTextHelper;
import com.github.barteksc.pdfviewer.PDFView;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Reading-material question page (type "5"): the material (a PDF, the question's hearingUrl in the
 * set's folder) above, its sub-questions below in a pager of question pages in a sheet that folds.
 * Its answer holds one sub-answer a sub-question.
 */
public class HWsepFragment extends BaseFragment<HWsepPresenter> implements AnswerSheetView, AnswerContract,
        CountProvider, LifecycleCallback, View.OnClickListener {
    HtmlTextView tvContent;
    NestedScrollView llBottomSheet;
    ImageButton ibClose;
    TextView tvSubTitle;
    HtmlTextView tvSteam;
    FrameLayout flExpand;
    TextView tvLast;
    TextView tvNext;
    TextView tvSubmit;
    ViewPager vpContainer;
    PDFView pdfView;
    NestedScrollView nestedScrollView;
    ProgressBar pbWaite;
    String strSubTitle;

    private Question question;
    /** The sub-question pager's pages; it keeps their answers. */
    private QuestionPagerAdapter pagerAdapter;

    public static HWsepFragment newInstance(int index, int total, int navigation) {
        HWsepFragment fragment = new HWsepFragment();
        Bundle args = new Bundle();
        args.putInt("index", index);
        args.putInt("total", total);
        args.putInt("navigation", navigation);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerHWsepFragmentComponent.builder().setAppComponent(appComponent).setModule(this).build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_hwsep, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        question = HomeworkCache.getInstance().getQuestion(this);
        if (question == null) {
            return;
        }
        if (TextUtils.isEmpty(question.getQuestionStem())) {
            tvSteam.setVisibility(View.GONE);
        } else {
            HtmlTextUtils.setHtmlWithLeadingSpace(tvSteam, question.getQuestionStem());
        }
        RichTextHelper.getInstance().setup(tvContent);
        HtmlTextUtils.setHtmlContent(tvContent, HtmlTextUtils.fillTopicNumber(question.getQuestionNum(), question.getContent()));
        List<Question> subs = question.getSubQuestion() == null ? new ArrayList<>() : question.getSubQuestion();
        pagerAdapter = new QuestionPagerAdapter(getChildFragmentManager(), subs);
        pagerAdapter.keepAnswers(getChildFragmentManager());
        pagerAdapter.setNavigationType(getArguments().getInt("navigation"));
        vpContainer.setOffscreenPageLimit(Math.max(1, subs.size()));
        vpContainer.setAdapter(pagerAdapter);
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
        if (getParentFragment() == null) {
            setAnswer(HomeworkCache.getInstance().getAnswer(getIndex()));
        }
        new ViewLastNextInitHelper().init(this, this, getArguments().getInt("navigation"), true);
        mPresenter.download(HomeworkCache.getInstance().getHomeworkSet().getHearingUrl(), question.getHearingUrl());
    }

    private void showSubTitle() {
        tvSubTitle.setText(String.format(strSubTitle, vpContainer.getCurrentItem() + 1, pagerAdapter.getCount()));
    }

    @Override
    public void onClick(View v) {
        EmbedBottomSheetBehavior.from(llBottomSheet).setState(v == ibClose ? EmbedBottomSheetBehavior.STATE_COLLAPSED : EmbedBottomSheetBehavior.STATE_EXPANDED);
    }

    @Override
    public void showImage(File file) {
        pdfView.fromFile(file).load();
    }

    @Override
    public Answer getAnswer(int index) {
        return pagerAdapter.getAnswer(index);
    }

    @Override
    public void setAnswer(int index, Answer answer) {
        pagerAdapter.setAnswer(index, answer);
    }

    @Override
    public int getCurrentIndex() {
        return vpContainer.getCurrentItem();
    }

    @Override
    public Answer getAnswer() {
        Answer answer = new Answer();
        answer.setQuestionId(question.getQuestionId());
        answer.setSubAnswer(pagerAdapter.getAnswers());
        return answer;
    }

    @Override
    public void setAnswer(Answer answer) {
        if (answer != null && answer.getSubAnswer() != null) {
            pagerAdapter.setAnswers(answer.getSubAnswer());
        }
    }

    // The page's buttons and its sub-pages' go to the next sub-question, then on to the screen.
    @Override
    public void lastQuestion() {
        if (vpContainer.getCurrentItem() > 0) {
            vpContainer.setCurrentItem(vpContainer.getCurrentItem() - 1);
        } else {
            ((LifecycleCallback) getActivity()).lastQuestion();
        }
    }

    @Override
    public void nextQuestion() {
        if (vpContainer.getCurrentItem() < pagerAdapter.getCount() - 1) {
            vpContainer.setCurrentItem(vpContainer.getCurrentItem() + 1);
        } else {
            ((LifecycleCallback) getActivity()).nextQuestion();
        }
    }

    @Override
    public void submit() {
        ((LifecycleCallback) getActivity()).submit();
    }

    @Override
    public int getIndex() {
        return getArguments().getInt("index");
    }

    @Override
    public void showLoading() {
        pbWaite.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        pbWaite.setVisibility(View.GONE);
    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }
}
