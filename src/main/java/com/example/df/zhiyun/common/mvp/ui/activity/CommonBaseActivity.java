package com.example.df.zhiyun.common.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.jess.arms.mvp.IPresenter;

/**
 * Base of the pager screens that play audio (the answer-analysis screen): after MVPArms has set the
 * layout, bound the views and run initData, initContent builds the content; the playback hooks do
 * nothing unless the screen overrides them.
 */
public abstract class CommonBaseActivity<P extends IPresenter> extends com.jess.arms.base.BaseActivity<P> {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initContent(savedInstanceState);
    }

    /** Builds the screen's content once the views are bound. */
    public void initContent(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /** Stops playback (PlaybackControl). */
    public void stop() {
    }

    /** Whether a source is ready to play (PlaybackControl). */
    public boolean isReady() {
        return true;
    }

    /** Whether the pages may show answers and analyses; bought analyses only, so not by default. */
    public boolean isShowAnalysis() {
        return false;
    }

    /** A page's "buy" button: hands on to buyBook. */
    public void buy() {
        buyBook();
    }

    public void buyBook() {
    }

    public boolean isSupportAudio() {
        return false;
    }

    public boolean isAudioEnabled() {
        return false;
    }

    public void playNextPage() {
    }

    public void playPreviousPage() {
    }

    public void onPlayEnd() {
    }
}
