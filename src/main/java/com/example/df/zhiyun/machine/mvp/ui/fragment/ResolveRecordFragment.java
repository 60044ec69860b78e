/*
 * Displays one recorded-answer question, taken from the host activity by the "index" argument,
 * with its content, its analysis and two audio buttons: 0 for the user's own recording and 1 for
 * the reference answer. Playback runs in the activity, reached as PlayerView. The fragment only
 * asks it to play a source and then follows its PlayerListener callbacks. selectedIndex holds the
 * button clicked while its source is being set, and playingIndex holds the button whose icon shows
 * pause. onPrepared moves the first value into the second, and onStop2 clears it. A
 * "pay_sub_status" event with value 1 rebinds the analysis and the button listeners.
 */
package com.example.df.zhiyun.machine.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import com.dfjg.ttd.R;
import com.example.df.zhiyun.contract2.CountProvider;
import com.example.df.zhiyun.contract2.LifecycleCallback;
import com.example.df.zhiyun.resolve.di.component.DaggerResolveRecordComponent;
import com.example.df.zhiyun.mvp.contract2.PlayerListener;
import com.example.df.zhiyun.mvp.contract2.PlayerView;
import com.example.df.zhiyun.mvp.contract2.QuestionListView;
import com.example.df.zhiyun.mvp.contract2.ResultView;
import com.example.zhiyun.machine.mvp.presenter.ResolveRecordPresenter;
import com.example.df.zhiyun.mvp.model.entity.Question;
import com.example.df.zhiyun.mvp.ui.widget.ViewLastNextInitHelper;
import com.example.df.zhiyun.mvp.ui.widget.flexiblerichtextview.htmltextview.HtmlTextView;
import com.example.df.zhiyun.util.HtmlTextUtils;
import com.example.df.zhiyun.util.RichTextHelper;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;

import org.simple.eventbus.Subscriber;

public class ResolveRecordFragment extends BaseFragment<ResolveRecordPresenter> implements ResultView, PlayerListener
        , CountProvider, View.OnClickListener {

    @BindView(R.id.tv_name)
    HtmlTextView tvName;
    @BindView(R.id.tv_answer)
    HtmlTextView tvRef;
    @BindView(R.id.tv_steam)
    TextView tvSteam;
    @BindView(R.id.ibtn_audio_my)
    ImageButton ibtnMy;
    @BindView(R.id.ibtn_audio_ref)
    ImageButton ibtnRef;

    /**
     * -1 means no button, and setPlayIcon ignores it because it matches neither case.
     */
    private int selectedIndex = -1, playingIndex = -1;// 0 my, 1 ref

    /**
     * "index" later selects the question and is also returned by getCount, and "navigation" is
     * passed to ViewLastNextInitHelper; "total" is not read in this class.
     */
    public static ResolveRecordFragment newInstance(int index, int total, int naviGation) {
        ResolveRecordFragment fragment = new ResolveRecordFragment();
        Bundle args = new Bundle();
        args.putInt("index", index);
        args.putInt("total", total);
        args.putInt("navigation", naviGation);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Maps a button index to its ImageButton: 0 updates ibtnMy, 1 updates ibtnRef, and any other
     * value, such as -1, changes nothing.
     */
    private void setPlayIcon(int position, boolean playing) {
        int resId = playing ? R.mipmap.ic_pause : R.mipmap.ic_play_grey;
        switch (position) {
            case 0: {
                ibtnMy.setImageResource(resId);
                break;
            }
            case 1: {
                ibtnRef.setImageResource(resId);
                break;
            }
        }
    }

    /**
     * Click listeners are attached here rather than in initView, so the audio buttons stay inert
     * when no question was found. The analysis goes into tvRef with the question number filled in
     * by fillTopicNumber.
     */
    private void bindQuestion(Question question) {
        ibtnMy.setOnClickListener(this);
        ibtnRef.setOnClickListener(this);
        HtmlTextUtils.setHtmlContent(tvRef, HtmlTextUtils.fillTopicNumber(question.getQuestionNum(), question.getAnalysis()));
        // For question type "24" the analysis view is hidden after it has been filled.
        if (TextUtils.equals(question.getQuestionType(), "24")) {
            tvRef.setVisibility(View.GONE);
        }
    }

    /**
     * status is unboxed for the comparison, so the event must carry a non-null value; any value
     * other than 1 is ignored.
     */
    @Subscriber(tag = "pay_sub_status")
    private void updateFragemtn(Integer status){
        if (status == 1) {
            Question question = ((QuestionListView) getActivity()).getQuestion(getArguments().getInt("index"));
            if (question == null) return;
            bindQuestion(question);
        }
    }

    /**
     * Only the icon is reset here; playingIndex keeps its value, unlike in onStop2.
     */
    @Override
    public void onCompletion() {
        setPlayIcon(playingIndex, false);
    }

    @Override
    public void onBufferingUpdate(int percent) {

    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_resolve_record, container, false);
    }
    @Override
    public void killMyself() {
        ResultView.super.killMyself();
    }

    /**
     * Returns before any binding when the activity has no question at this index, so the views
     * stay as inflated and no navigation is wired.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Question question = ((QuestionListView) getActivity()).getQuestion(getArguments().getInt("index"));
        if (question == null) return;
        bindContent(question);
        bindQuestion(question);
        // The navigation helper is wired to the parent fragment when this fragment is nested,
        // otherwise to the activity; whichever host is chosen must implement LifecycleCallback or
        // the cast throws.
        if (getParentFragment() == null)
            new ViewLastNextInitHelper().init(this, (LifecycleCallback) getActivity(), getArguments().getInt("navigation"), true);
        else
            new ViewLastNextInitHelper().init(this, (LifecycleCallback) getParentFragment(), getArguments().getInt("navigation"), true);
    }


    /**
     * tvSteam is always hidden here, and tvName gets the question content numbered by the same
     * fillTopicNumber call used for the analysis.
     */
    public void bindContent(Question question) {
        tvSteam.setVisibility(View.GONE);
        RichTextHelper.getInstance().init(tvName);
        HtmlTextUtils.setHtmlContent(tvName, HtmlTextUtils.fillTopicNumber(question.getQuestionNum(), question.getContent()));
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerResolveRecordComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public void hideLoading() {
        ResultView.super.hideLoading();
    }

    @Override
    public void showLoading() {
        ResultView.super.showLoading();
    }

    /**
     * The question is looked up again on every click rather than kept in a field.
     */
    @Override
    public void onClick(View v) {
        Question question = ((QuestionListView) getActivity()).getQuestion(getArguments().getInt("index"));
        switch (v.getId()) {
            case R.id.ibtn_audio_my: {
                // Clicking the button that is already playing calls play() and returns without
                // changing the source or selectedIndex.
                if (playingIndex == 0 && ((PlayerView) getActivity()).isPlaying()) {
                    ((PlayerView) getActivity()).play();
                    return;
                }
                // Otherwise the button is remembered and the new source is set, and the icons
                // change only when onPrepared fires. For example, with ref playing (playingIndex
                // 1), tapping my sets selectedIndex to 0; onPrepared then turns icon 1 off and
                // icon 0 on, leaving playingIndex 0 and selectedIndex -1.
                selectedIndex = 0;
                ((PlayerView) getActivity()).play();
                ((PlayerView) getActivity()).setSource(question.getUserAnswer());
                break;
            }
            case R.id.ibtn_audio_ref: {
                if (playingIndex == 1 && ((PlayerView) getActivity()).isPlaying()) {
                    ((PlayerView) getActivity()).play();
                    return;
                }
                selectedIndex = 1;
                ((PlayerView) getActivity()).play();
                ((PlayerView) getActivity()).setSource(question.getAnswer());
                break;
            }

        }
    }

    /**
     * Pauses the player, then turns off the previous icon before lighting the selected one, so the
     * old and new buttons do not both show pause.
     */
    @Override
    public void onPrepared(int duration) {
        ((PlayerView) getActivity()).pause();
        setPlayIcon(playingIndex, false);
        setPlayIcon(selectedIndex, true);
        playingIndex = selectedIndex;
        // Reset so that a later onPrepared without a new click lights no icon, since -1 matches no
        // case.
        selectedIndex = -1;
    }

    /**
     * Relights the current button; does nothing while playingIndex is -1.
     */
    @Override
    public void onStart2() {
        setPlayIcon(playingIndex, true);
    }

    /**
     * Reports the "index" argument given to newInstance.
     */
    @Override
    public int getCount() {
        return getArguments().getInt("index");
    }

    /**
     * Turns off the icon and forgets the playing button, so the next click on it sets a fresh
     * source instead of taking the early return.
     */
    @Override
    public void onStop2() {
        timber.log.Timber.tag(TAG).d("onMediaEnd");
        setPlayIcon(playingIndex, false);
        playingIndex = -1;
    }

    @Override
    public void showMessage(@android.support.annotation.NonNull String message) {
        android.widget.Toast.makeText(getContext(), message, android.widget.Toast.LENGTH_SHORT).show();
    }
}
