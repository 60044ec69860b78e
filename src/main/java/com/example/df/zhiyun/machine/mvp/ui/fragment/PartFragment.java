/*
 * Shows a question's title and HTML content and plays its hearing audio through the host activity,
 * found via QuestionActivityView by the "index" argument. lazyLoadData (also reached from A and
 * release) and seekTo(4) send the hearing URL to the host's playAudio. The host player then
 * reports onPrepared, which calls showEmpty, and onStop2, which calls openProgress. This page has
 * no countdown or answers, so the toolbar title and count label are hidden.
 */
package com.example.df.zhiyun.machine.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dfjg.ttd.R;
import com.example.df.zhiyun.di.component2.PartComponent;
import com.example.df.zhiyun.mvp.contract2.CommentView;
import com.example.df.zhiyun.mvp.contract2.PlayerControl;
import com.example.df.zhiyun.mvp.contract2.PlayerListener;
import com.example.df.zhiyun.mvp.contract2.QuestionActivityView;
import com.example.zhiyun.machine.mvp.presenter.PartPresenter;
import com.example.df.zhiyun.mvp.model.entity.Question;
import com.example.df.zhiyun.mvp.ui.widget.flexiblerichtextview.htmltextview.HtmlTextView;
import com.example.df.zhiyun.util.HtmlTextUtils;
import com.jess.arms.base.BaseLazyLoadFragment;

public class PartFragment extends BaseLazyLoadFragment<PartPresenter> implements CommentView,PlayerListener, PlayerControl {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_content)
    HtmlTextView tvContent;
    @BindView(R.id.iv_type)
    ImageView ivType;

    @BindView(R.id.toolbar_left_title)
    TextView tvClose;
    @BindView(R.id.toolbar_title)
    TextView tvTitle;
    @BindView(R.id.tv_time_count)
    TextView tvCount;

    /**
     * The stored "index" is how every later lookup asks the host for this page's question.
     */
    public static PartFragment newInstance(int index) {
        PartFragment fragment = new PartFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_part, container, false);
    }

    @Override
    public void killMyself() {
        CommentView.super.killMyself();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Question item = ((QuestionActivityView) getActivity()).getQuestion(getArguments().getInt("index"));
        // With no question for this index the views stay unfilled and the close button gets no
        // listener.
        if (null == item) {
            return;
        }
        tvName.setText(item.getTitle());
        HtmlTextUtils.setHtmlContent(tvContent, HtmlTextUtils.fillTopicNumber(item.getQuestionNum(), item.getContent()));

        // TextUtils.equals compares without failing on a null type; question type "21" selects the
        // v_hum_big image and every other type selects v_mic_big.
        if (TextUtils.equals("21", item.getQuestionType())) {
            ivType.setImageResource(R.mipmap.v_hum_big);
        } else {
            ivType.setImageResource(R.mipmap.v_mic_big);
        }

        // This page shows no countdown, so the shared toolbar title and count label are kept out
        // of sight but still take up their space.
        tvTitle.setVisibility(View.INVISIBLE);
        tvCount.setVisibility(View.INVISIBLE);
        // The toolbar's left title asks the host to close through closeProgress.
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((QuestionActivityView) getActivity()).closeProgress();
            }
        });
    }

    /**
     * Passes the question's hearing URL to the host. Nothing is passed when the host returns no
     * question for this index.
     */
    private void playHearing() {
        Question item = ((QuestionActivityView) getActivity()).getQuestion(getArguments().getInt("index"));
        if (null == item) {
            return;
        }
        ((QuestionActivityView) getActivity()).playAudio(item.getHearingUrl());
    }

    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the component with the app component and this fragment as its module, then
        // injects into this fragment.
        PartComponent
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public void hideLoading() {
        // Loading indicators come from the CommentView default methods.
        CommentView.super.hideLoading();
    }

    @Override
    public void showLoading() {
        CommentView.super.showLoading();
    }

    @Override
    public void seekTo(int sec) {
        // Only the value 4 replays the hearing audio; any other value is ignored.
        if (sec == 4) {
            playHearing();
        }
    }

    @Override
    public void onBufferingUpdate(int percent) {

    }

    /**
     * Once the host's player is ready, the host is asked to showEmpty.
     */
    @Override
    public void onPrepared(int percent) {
        ((QuestionActivityView) getActivity()).showEmpty();
    }

    @Override
    public void onStart2() {

    }

    /**
     * After playback stops the host opens its progress view; unlike CpFragment, no answer
     * countdown follows.
     */
    @Override
    public void onStop2() {
        ((QuestionActivityView) getActivity()).openProgress();
    }

    @Override
    protected void lazyLoadData() {
        // Playback starts as soon as this runs, with no reading countdown first.
        playHearing();
    }

    /**
     * Same as lazyLoadData: sends the hearing URL to the host again.
     */
    public void A() {
        lazyLoadData();
    }

    public void B() {

    }

    @Override
    public void showMessage(@android.support.annotation.NonNull String message) {
        android.widget.Toast.makeText(getContext(), message, android.widget.Toast.LENGTH_SHORT).show();
    }

    /** Starts the page over from its first phase (as the sibling pages do). */
    @Override
    public void release() {
        lazyLoadData();
    }

    /** Reported by the analysis player only; the test's player reports onStop2. */
    @Override
    public void onCompletion() {
    }
}
