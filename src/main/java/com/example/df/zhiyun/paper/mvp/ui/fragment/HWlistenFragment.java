/*
 * The recording is downloaded on the first tap of play, and showFile prepares it asynchronously.
 * The prepared listener starts playback, and the progress runnable then moves the seek bar and
 * time label every half second while the recording plays. Later taps pause or resume playback, and
 * a tap after completion prepares the same file again so it starts from the beginning. Dragging
 * the seek bar seeks on release. onDestroy stops the progress loop and releases the player.
 */
package com.example.df.zhiyun.paper.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dfjg.ttd.R;
import com.example.df.zhiyun.di.component5.DaggerHWlistenComponent;
import com.example.df.zhiyun.mvp.contract3.ExamView;
import com.example.df.zhiyun.paper.mvp.presenter.HWlistenPresenter;
import com.example.df.zhiyun.util.HomeworkCache;
import com.jess.arms.di.component.AppComponent;
import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLMediaPlayer;
import com.pili.pldroid.player.PlayerState;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

/**
 * Listening question page (type "7"): its recording (the question's hearingUrl in the set's folder),
 * fetched at the first tap on play, plays with a seek bar and the time; its text folds away, and
 * its sub-questions are answered in a pager of question pages. Its answer holds one sub-answer a
 * sub-question.
 */
public class HWlistenFragment extends HWPagerFragment<HWlistenPresenter> implements ExamView, SeekBar.OnSeekBarChangeListener {
    TextView tvCurrentTime;
    SeekBar sbProgress;
    ImageButton ibPlay;

    /**
     * Created in initData and released and set to null in onDestroy. The progress runnable checks
     * it for null before each use.
     */
    private PLMediaPlayer player;
    /**
     * Null until the first download arrives, so a tap on play can tell whether the recording still
     * has to be fetched.
     */
    private File recording;
    /** Shows where the recording is while it plays. */
    private final Runnable progress = new Runnable() {
        @Override
        public void run() {
            if (player != null && player.isPlaying()) {
                // Both the seek bar's maximum and its progress are in milliseconds, so the bar's
                // position is a time within the recording.
                sbProgress.setMax((int) player.getDuration());
                sbProgress.setProgress((int) player.getCurrentPosition());
                tvCurrentTime.setText(minutes(player.getCurrentPosition()) + "/" + minutes(player.getDuration()));
                tvCurrentTime.postDelayed(this, 500);
            }
        }
    };

    public static HWlistenFragment newInstance(int index, int total, int navigation) {
        return withArguments(new HWlistenFragment(), index, total, navigation);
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
        super.initData(savedInstanceState);
        // With no question nothing is set up, and the play button gets no listener.
        if (question == null) {
            return;
        }
        ibPlay.setOnClickListener(this);
        sbProgress.setOnSeekBarChangeListener(this);
        player = new PLMediaPlayer(getContext(), new AVOptions());
        // Playback starts as soon as preparation finishes, which is why one tap both fetches the
        // recording and plays it.
        player.setOnPreparedListener(duration -> play());
        player.setOnCompletionListener(() -> ibPlay.setImageResource(R.mipmap.play));
    }

    /** Play fetches the recording the first time, then pauses and plays it; the other two fold the text. */
    @Override
    public void onClick(View v) {
        if (v != ibPlay) {
            // Clicks on any view other than play go to the pager page's own handler.
            super.onClick(v);
        } else if (recording == null) {
            mPresenter.download(HomeworkCache.getInstance().getHomeworkSet().getHearingUrl(), question.getHearingUrl());
        } else if (player.isPlaying()) {
            player.pause();
            ibPlay.setImageResource(R.mipmap.play);
        } else if (player.getPlayerState() == PlayerState.COMPLETED) {
            // After completion the file is prepared again, and the prepared listener restarts
            // playback from the beginning.
            showFile(recording);
        } else {
            play();
        }
    }

    private static String minutes(long millis) {
        // Example: 125000 ms gives 125000 / 60000 = 2 minutes and 125000 / 1000 % 60 = 5 seconds,
        // so "02:05". 100 minutes or more print three digits.
        return String.format(Locale.ROOT, "%02d:%02d", millis / 60000, millis / 1000 % 60);
    }

    private void play() {
        player.start();
        ibPlay.setImageResource(R.mipmap.pause);
        // Starts the progress loop, which continues only while the player is playing.
        progress.run();
    }

    @Override
    public void showFile(File file) {
        // The file is kept before preparing, so later taps do not fetch it again.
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
        // Seeks only when the thumb is released. The progress value is in milliseconds because the
        // maximum is the duration.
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
            if (tvCurrentTime != null) {
                // The pending progress callback is removed before the player is released, so no
                // further ticks are scheduled.
                tvCurrentTime.removeCallbacks(progress);
            }
            player.release();
            player = null;
        }
    }

    @Override
    public void showLoading() {
        // Disabling play while downloading keeps a second tap from starting another fetch.
        ibPlay.setEnabled(false);
    }

    @Override
    public void hideLoading() {
        ibPlay.setEnabled(true);
    }
}
