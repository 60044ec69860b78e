/*
 * Shows one listening question, chosen by the "index" argument, and hands its audio to the hosting
 * activity, which must implement QuestionActivityView because every call casts getActivity() to
 * it. initData fills the name and HTML content and hides the toolbar title and countdown. Playback
 * is requested from three places: lazy loading, release(), and seekTo(4). Player callbacks go back
 * to the activity: onPrepared calls showEmpty and onStop2 calls openProgress, while the close
 * button calls closeProgress.
 */
package com.example.df.zhiyun.machine.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.dfjg.ttd.R;
import com.example.df.zhiyun.di.component2.DaggerSectionComponent;
import com.example.df.zhiyun.mvp.contract2.AnswerView;
import com.example.df.zhiyun.mvp.contract2.PlayerControl;
import com.example.df.zhiyun.mvp.contract2.PlayerListener;
import com.example.df.zhiyun.mvp.contract2.QuestionActivityView;
import com.example.zhiyun.machine.mvp.presenter.SectionPresenter;
import com.example.df.zhiyun.mvp.model.entity.Question;
import com.example.df.zhiyun.mvp.ui.widget.flexiblerichtextview.htmltextview.HtmlTextView;
import com.example.df.zhiyun.util.HtmlTextUtils;
import com.jess.arms.base.BaseLazyLoadFragment;
import com.jess.arms.di.component.AppComponent;

public class SectionFragment extends BaseLazyLoadFragment<SectionPresenter> implements AnswerView, PlayerListener, PlayerControl {
    @BindView(R.id.toolbar_left_title)
    TextView tvClose;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_content)
    HtmlTextView tvContent;
    @BindView(R.id.toolbar_title)
    TextView tvTitle;
    @BindView(R.id.tv_time_count)
    TextView tvCount;

    public SectionFragment() {
    }

    /**
     * Every question lookup reads the "index" argument, so the fragment should be created through
     * this factory rather than the bare constructor.
     */
    public static SectionFragment newInstance(int page) {
        SectionFragment fragment = new SectionFragment();
        Bundle args = new Bundle();
        args.putInt("index", page);
        fragment.setArguments(args);
        return fragment;
    }

    private void playHearing() {
        // A null question means there is nothing at this index, so no audio is requested.
        Question question = ((QuestionActivityView) getActivity()).getQuestion(getArguments().getInt("index"));
        if (question == null) {
            return;
        }
        ((QuestionActivityView) getActivity()).playAudio(question.getHearingUrl());
    }

    @Override
    public void release() {
        // Both release() and lazyLoadData() end in playHearing, so either entry point passes the hearing URL
        // to the activity.
        lazyLoadData();
    }

    @Override
    public void onCompletion() {

    }

    @Override
    protected void lazyLoadData() {
        // Loading here only requests audio, because the text views are already filled in initData.
        playHearing();
    }


    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_section, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // This is the same lookup as playHearing; with no question the views keep their layout
        // defaults and the close button gets no listener.
        Question question = ((QuestionActivityView) getActivity()).getQuestion(getArguments().getInt("index"));
        if (question == null) {
            return;
        }
        tvName.setText(question.getTitle());
        // fillTopicNumber merges the question number into the content before it is rendered as
        // HTML.
        HtmlTextUtils.setHtmlContent(tvContent, HtmlTextUtils.fillTopicNumber(question.getQuestionNum(), question.getContent()));
        // This fragment runs no countdown, so the toolbar title and counter are hidden rather than
        // left empty.
        tvTitle.setVisibility(View.INVISIBLE);
        tvCount.setVisibility(View.INVISIBLE);
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((QuestionActivityView) getActivity()).closeProgress();
            }
        });
    }


    /**
     * 这里执行依赖注入的代码
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerSectionComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void seekTo(int currentPosition) {
        // Only a position of exactly 4 restarts playback, and any other value is ignored.
        if (currentPosition == 4) {
            playHearing();
        }
    }

    @Override
    public void onBufferingUpdate(int percent) {

    }

    /**
     * The duration is unused, and the activity is only told to showEmpty.
     */
    @Override
    public void onPrepared(int duration) {
        ((QuestionActivityView) getActivity()).showEmpty();
    }

    @Override
    public void onStart2() {

    }

    /**
     * When the player reports onStop2, control goes back to the activity through openProgress.
     */
    @Override
    public void onStop2() {
        ((QuestionActivityView) getActivity()).openProgress();
    }

    @Override
    public void showMessage(@android.support.annotation.NonNull String message) {
        android.widget.Toast.makeText(getContext(), message, android.widget.Toast.LENGTH_SHORT).show();
    }
}
