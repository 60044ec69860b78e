/*
 * Plays a single video full screen in a PLVideoView with a MediaController attached. initData sets
 * the path and posts the first start. onPause pauses, onResume starts again, and onDestroy stops
 * playback. The video path and title come from injection before initData runs.
 */
package com.example.df.zhiyun.book.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import butterknife.BindView;

import com.dfjg.ttd.R;
import com.example.df.zhiyun.book.mvp.presenter.VedioPresenter;
import com.example.df.zhiyun.di.component.DaggerVedioComponent;
import com.example.df.zhiyun.mvp.ui.widget.MediaController;
import com.example.df.zhiyun.study.contract.VedioDataSource;
import com.jaeger.library.StatusBarUtil;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.pili.pldroid.player.widget.PLVideoView;

/**
 * Loading and kill handling fall through to the VedioDataSource interface defaults.
 */
public class VedioActivity extends BaseActivity<VedioPresenter> implements VedioDataSource {

    @BindView(R.id.PLVideoView)
    PLVideoView mVideoView;
    private MediaController mediaController;

    String title;
    String videoPath;

    @Override
    public void killMyself() {
        VedioDataSource.super.killMyself();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // The status bar is colored black to match the video screen.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.black));

        mediaController = new MediaController(this, false, false);

        mVideoView.setMediaController(mediaController);

        mVideoView.setVideoPath(videoPath);

        // The post defers start() until the view's queued messages run, after setup on the main
        // thread has finished.
        mVideoView.post(new Runnable() {
            @Override
            public void run() {
                mVideoView.start();
            }
        });
    }

    /**
     * Builds the component with the app component and this view, then injects title and videoPath.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerVedioComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_vedio;
    }

    @Override
    public void hideLoading() {
        VedioDataSource.super.hideLoading();
    }

    @Override
    public void showLoading() {
        VedioDataSource.super.showLoading();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a view that was never bound or has already been cleared.
        if (mVideoView != null) {
            mVideoView.stopPlayback();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses whenever the activity leaves the foreground; onResume restarts playback.
        mVideoView.pause();
    }

    /**
     * Also runs on first display, right after the posted `start()` in `initData(Bundle)`.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mVideoView.start();
    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }
}
