/*
 * Displays a question whose sub-questions each form a row with two audio buttons, one for the
 * user's recording and one for the sub-question's hearing URL. The content goes into tvName, and
 * the sub-question list goes into the injected adapter, which is cast to ResolveSitAdapter to
 * switch row icons. Playback runs in the host activity as PlayerView. A click stores the button in
 * pendingIndex and sets a source, and onPrepared promotes it to playingIndex and updates the
 * icons. Both indexes share one encoding, so a single int names both the row and the button.
 */
package com.example.df.zhiyun.machine.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dfjg.ttd.R;
import com.example.df.zhiyun.contract2.CountProvider;
import com.example.df.zhiyun.contract2.LifecycleCallback;
import com.example.df.zhiyun.di.component2.DaggerResolveSitComponent;
import com.example.df.zhiyun.mvp.contract2.MediaView;
import com.example.df.zhiyun.mvp.contract2.PlayerListener;
import com.example.df.zhiyun.mvp.contract2.PlayerView;
import com.example.df.zhiyun.mvp.contract2.QuestionListView;
import com.example.zhiyun.machine.mvp.presenter.ResolveSitPresenter;
import com.example.df.zhiyun.machine.mvp.ui.adapter.ResolveSitAdapter;
import com.example.df.zhiyun.mvp.model.entity.Question;
import com.example.df.zhiyun.mvp.ui.widget.ViewLastNextInitHelper;
import com.example.df.zhiyun.mvp.ui.widget.flexiblerichtextview.htmltextview.HtmlTextView;
import com.example.df.zhiyun.util.HtmlTextUtils;
import com.example.df.zhiyun.util.RichTextHelper;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;

import org.simple.eventbus.Subscriber;

public class ResolveSitFragment extends BaseFragment<ResolveSitPresenter> implements MediaView, CountProvider, BaseQuickAdapter.OnItemChildClickListener, PlayerListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_name)
    HtmlTextView tvName;
    @BindView(R.id.tv_steam)
    TextView tvSteam;
    /**
     * Injected in setupFragmentComponent; setPlayIcon casts it to ResolveSitAdapter, so it must be
     * that type.
     */
    @Inject
    BaseQuickAdapter adapter;
    @Inject
    RecyclerView.ItemDecoration itemDecoration;

    /**
     * Registers this fragment for child-view clicks, which is how the row audio buttons reach
     * onItemChildClick.
     */
    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);
    }

    public static ResolveSitFragment newInstance(int index, int total, int naviGation) {
        ResolveSitFragment fragment = new ResolveSitFragment();
        Bundle args = new Bundle();
        args.putInt("index", index);
        args.putInt("total", total);
        args.putInt("navigation", naviGation);
        fragment.setArguments(args);
        return fragment;
    }

    // item position * 2 + 0 for the own recording, + 1 for the reference audio
    private int pendingIndex = -1, playingIndex = -1;

    /**
     * Decodes the index: even values go to setMyPlaying and odd values to setRefPlaying, both for
     * row position/2; for example, 5 lights row 2's reference button. The guard matters because in
     * Java -1 % 2 is -1 and -1 / 2 is 0, so without it -1 would reach setRefPlaying for row 0.
     */
    private void setPlayIcon(int position, boolean playing) {
        if (position < 0) return;
        if (position%2 == 0) ((ResolveSitAdapter)adapter).setMyPlaying(position/2, playing);
        else ((ResolveSitAdapter)adapter).setRefPlaying(position/2, playing);
    }

    /**
     * Empty, so a "pay_sub_status" event only looks up the question and changes nothing on screen.
     */
    private void bindQuestion(Question question) {
    }

    /**
     * status is unboxed for the comparison, so the event must carry a non-null value.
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
     * Resets only the icon; playingIndex stays set until onStop2.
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
        return inflater.inflate(R.layout.fragment_hwsel, container, false);
    }
    @Override
    public void killMyself() {
        MediaView.super.killMyself();
    }

    /**
     * A missing question returns before the RecyclerView is set up.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Question question = ((QuestionListView) getActivity()).getQuestion(getArguments().getInt("index"));
        if (question == null) return;
        initRecyclerView();
        bindContent(question);
        bindQuestion(question);
        if (getParentFragment() == null)
            new ViewLastNextInitHelper().init(this, (LifecycleCallback) getActivity(), getArguments().getInt("navigation"), true);
        else
            new ViewLastNextInitHelper().init(this, (LifecycleCallback) getParentFragment(), getArguments().getInt("navigation"), true);


    }

    /**
     * The sub-question list replaces the adapter data only when it is non-null; otherwise the
     * adapter keeps whatever it held.
     */
    public void bindContent(Question question) {
        tvSteam.setVisibility(View.GONE);
        RichTextHelper.getInstance().init(tvName);
        HtmlTextUtils.setHtmlContent(tvName, HtmlTextUtils.fillTopicNumber(question.getQuestionNum(), question.getContent()));
        if (question.getSubQuestion() != null) adapter.setNewData(question.getSubQuestion());
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerResolveSitComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public void hideLoading() {
        MediaView.super.hideLoading();
    }

    @Override
    public void showLoading() {
        MediaView.super.showLoading();
    }

    /**
     * Returns the "index" argument.
     */
    @Override
    public int getCount() {
        return getArguments().getInt("index");
    }

    /**
     * position is the clicked row, and its sub-question supplies the audio source.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        Question question = (Question) adapter.getData().get(position);
        // Any child click other than ibtn_audio_my is handled as the reference button. For row 3,
        // the own button encodes to 6 and the reference button to 7.
        if (view.getId() == R.id.ibtn_audio_my) {
            // Clicking the button that is already playing calls play() and returns, keeping the
            // current source and pendingIndex.
            if (playingIndex == position*2+0 && ((PlayerView) getActivity()).isPlaying()) {
                ((PlayerView) getActivity()).play();
                return;
            }
            pendingIndex = position*2+0;
            ((PlayerView) getActivity()).play();
            ((PlayerView) getActivity()).setSource(question.getUserAnswer());
        } else {
            if (playingIndex == position*2+1 && ((PlayerView) getActivity()).isPlaying()) {
                ((PlayerView) getActivity()).play();
                return;
            }
            // The icons change only when onPrepared fires after the new source is set.
            pendingIndex = position*2+1;
            ((PlayerView) getActivity()).play();
            ((PlayerView) getActivity()).setSource(question.getHearingUrl());
        }
    }

    /**
     * Pauses the player, turns off the old button's icon, lights the pending one and promotes it.
     * For example, playingIndex 6 and pendingIndex 7 end as playingIndex 7 and pendingIndex -1.
     */
    @Override
    public void onPrepared(int duration) {
        ((PlayerView) getActivity()).pause();
        setPlayIcon(playingIndex, false);
        setPlayIcon(pendingIndex, true);
        playingIndex = pendingIndex;
        pendingIndex = -1;
    }

    /**
     * Relights the current button; setPlayIcon ignores -1.
     */
    @Override
    public void onStart2() {
        setPlayIcon(playingIndex, true);
    }

    /**
     * Clears playingIndex so that the next click on that button sets a new source instead of
     * taking the early return.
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
