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
import android.widget.SeekBar;
import android.widget.TextView;

import com.dfjg.ttd.R;
import com.example.df.zhiyun.contract2.AnswerContract;
import com.example.df.zhiyun.contract2.CountProvider;
import com.example.df.zhiyun.contract2.LifecycleCallback;
import com.example.df.zhiyun.di.component5.DaggerHWlistenComponent;
import com.example.df.zhiyun.mvp.contract3.ExamView;
import com.example.df.zhiyun.mvp.model.entity.Answer;
import com.example.df.zhiyun.mvp.model.entity.Question;
import com.example.df.zhiyun.mvp.ui.widget.EmbedBottomSheetBehavior;
import com.example.df.zhiyun.mvp.ui.widget.ViewLastNextInitHelper;
import com.example.df.zhiyun.mvp.ui.widget.flexiblerichtextview.htmltextview.HtmlTextView;
import com.example.df.zhiyun.paper.mvp.presenter.HWlistenPresenter;
import com.example.df.zhiyun.paper.mvp.ui.adapter.QuestionPagerAdapter;
import com.example.df.zhiyun.util.HomeworkCache;
import com.example.df.zhiyun.util.HtmlTextUtils;
import com.example.df.zhiyun.util.RichTextHelper;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLMediaPlayer;
import com.pili.pldroid.player.PlayerState;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Listening question page (type "7"): its recording (the question's hearingUrl in the set's folder),
 * fetched at the first tap on play, plays with a seek bar and the time; its text folds away, and
 * its sub-questions are answered in a pager of question pages. Its answer holds one sub-answer a
 * sub-question.
 */
public class HWlistenFragment extends BaseFragment<HWlistenPresenter> implements ExamView, AnswerContract,
        CountProvider, LifecycleCallback, View.OnClickListener, SeekBar.OnSeekBarChangeListener {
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
    TextView tvCurrentTime;
    SeekBar sbProgress;
    ImageButton ibPlay;
    String strSubTitle;

    private Question question;
    private PLMediaPlayer player;
    private File recording;
    /** Shows where the recording is while it plays. */
    private final Runnable progress = new Runnable() {
        @Override
        public void run() {
            if (player != null && player.isPlaying()) {
                sbProgress.setMax((int) player.getDuration());
                sbProgress.setProgress((int) player.getCurrentPosition());
                tvCurrentTime.setText(minutes(player.getCurrentPosition()) + "/" + minutes(player.getDuration()));
                tvCurrentTime.postDelayed(this, 500);
            }
        }
    };
    /** The sub-question pager's pages; it keeps their answers. */
    private QuestionPagerAdapter pagerAdapter;

    public static HWlistenFragment newInstance(int index, int total, int navigation) {
        HWlistenFragment fragment = new HWlistenFragment();
        Bundle args = new Bundle();
        args.putInt("index", index);
        args.putInt("total", total);
        args.putInt("navigation", navigation);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerHWlistenComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_hwlisten, container, false);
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
        ibPlay.setOnClickListener(this);
        sbProgress.setOnSeekBarChangeListener(this);
        player = new PLMediaPlayer(getContext(), new AVOptions());
        player.setOnPreparedListener(duration -> play());
        player.setOnCompletionListener(() -> ibPlay.setImageResource(R.mipmap.play));
        if (getParentFragment() == null) {
            setAnswer(HomeworkCache.getInstance().getAnswer(getIndex()));
        }
        new ViewLastNextInitHelper().init(this, this, getArguments().getInt("navigation"), true);
    }

    private void showSubTitle() {
        tvSubTitle.setText(String.format(strSubTitle, vpContainer.getCurrentItem() + 1, pagerAdapter.getCount()));
    }

    /** Play fetches the recording the first time, then pauses and plays it; the other two fold the text. */
    @Override
    public void onClick(View v) {
        if (v != ibPlay) {
            EmbedBottomSheetBehavior.from(llBottomSheet).setState(v == ibClose ? EmbedBottomSheetBehavior.STATE_COLLAPSED : EmbedBottomSheetBehavior.STATE_EXPANDED);
        } else if (recording == null) {
            mPresenter.download(HomeworkCache.getInstance().getHomeworkSet().getHearingUrl(), question.getHearingUrl());
        } else if (player.isPlaying()) {
            player.pause();
            ibPlay.setImageResource(R.mipmap.play);
        } else if (player.getPlayerState() == PlayerState.COMPLETED) {
            showFile(recording);
        } else {
            play();
        }
    }

    private static String minutes(long millis) {
        return String.format(Locale.ROOT, "%02d:%02d", millis / 60000, millis / 1000 % 60);
    }

    private void play() {
        player.start();
        ibPlay.setImageResource(R.mipmap.pause);
        progress.run();
    }

    @Override
    public void showFile(File file) {
        recording = file;
        try {
            player.setDataSource(file.getAbsolutePath());
            player.prepareAsync();
        } catch (IOException e) {
            showMessage(e.getMessage());
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int position, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        player.seekTo(seekBar.getProgress());
    }

    @Override
    public void setSubmittable(boolean submittable) {
        tvSubmit.setEnabled(submittable);
    }

    @Override
    public void showEmpty() {
        vpContainer.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (player != null) {
            player.release();
        }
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
        ibPlay.setEnabled(false);
    }

    @Override
    public void hideLoading() {
        ibPlay.setEnabled(true);
    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }
}
