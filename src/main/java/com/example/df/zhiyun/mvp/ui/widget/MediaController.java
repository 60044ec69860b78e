/*
 * The player drives this bar through IMediaController: setAnchorView adds it to the video's
 * FrameLayout, setMediaPlayer hands it the player, and show and hide toggle it. While shown, a
 * ticker on a main-looper handler refreshes the position, times and icon every 500 ms, and a hider
 * posted for the timeout hides the bar again. hide() cancels both, so no callback keeps running
 * while the bar is gone.
 */
package com.example.df.zhiyun.mvp.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.format.DateUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.pili.pldroid.player.IMediaController;

/**
 * The video screen's control bar, laid over the bottom of the video: play / pause, the position
 * (drag to seek) and the times. It shows for three seconds on a tap on the video.
 */
public class MediaController extends LinearLayout implements IMediaController {
    private static final int SHOW_MS = 3000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ImageButton playPause;
    private final SeekBar seekBar;
    private final TextView time;
    private MediaPlayerControl player;
    private boolean showing;
    private final Runnable hider = this::hide;
    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            update();
            // Reposting only while the flag is set ends the chain once hide() has run.
            if (showing) {
                handler.postDelayed(this, 500);
            }
        }
    };

    /**
     * @param useFastForward whether fast-forward / rewind buttons are wanted (this bar has none)
     * @param disableProgressBar whether the position may not be dragged
     */
    public MediaController(Context context, boolean useFastForward, boolean disableProgressBar) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // The background is black at about 60 percent opacity (alpha 0x99), so the video shows
        // through. The bar starts hidden until show() is called.
        setBackgroundColor(0x99000000);
        setVisibility(GONE);
        playPause = new ImageButton(context);
        playPause.setBackground(null);
        playPause.setImageResource(android.R.drawable.ic_media_pause);
        playPause.setOnClickListener(v -> togglePlay());
        addView(playPause);
        seekBar = new SeekBar(context);
        seekBar.setEnabled(!disableProgressBar);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // Only user drags seek. The ticker's own setProgress calls pass fromUser false, so
                // they do not seek back to where playback already is.
                if (fromUser && player != null) {
                    player.seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
                // Cancelling the pending hide keeps the bar up for the whole drag. Releasing calls
                // show(), which starts the three-second timer again.
                handler.removeCallbacks(hider);
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                show();
            }
        });
        addView(seekBar, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        time = new TextView(context);
        time.setTextColor(Color.WHITE);
        addView(time);
    }

    private void togglePlay() {
        if (player == null) {
            return;
        }
        if (player.isPlaying()) {
            player.pause();
        } else {
            player.start();
        }
        // Refreshing and showing straight away flips the icon without waiting for the next tick
        // and restarts the hide timer.
        update();
        show();
    }

    private void update() {
        if (player == null) {
            return;
        }
        // Before the player is prepared these may be negative, so they are clamped to 0. Example:
        // 75000 of 200000 ms shows "01:15/03:20" and sets the seekbar max to 200000, so progress
        // is in milliseconds.
        long duration = Math.max(0, player.getDuration());
        long position = Math.max(0, player.getCurrentPosition());
        seekBar.setMax((int) duration);
        seekBar.setProgress((int) position);
        time.setText(DateUtils.formatElapsedTime(position / 1000) + "/" + DateUtils.formatElapsedTime(duration / 1000));
        playPause.setImageResource(player.isPlaying() ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }

    @Override
    public void setMediaPlayer(MediaPlayerControl player) {
        this.player = player;
    }

    @Override
    public void setAnchorView(View view) {
        // The bar is added only once and only into a FrameLayout, full width at its bottom. Any
        // other anchor leaves the bar unattached.
        if (getParent() == null && view instanceof FrameLayout) {
            ((FrameLayout) view).addView(this, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
    }

    @Override
    public void show() {
        show(SHOW_MS);
    }

    @Override
    public void show(int timeoutMs) {
        showing = true;
        setVisibility(VISIBLE);
        // Removing before posting keeps a single ticker chain when show() is called again while
        // the bar is already shown.
        handler.removeCallbacks(ticker);
        handler.post(ticker);
        handler.removeCallbacks(hider);
        // A timeout of 0 or less leaves the bar shown until hide() is called.
        if (timeoutMs > 0) {
            handler.postDelayed(hider, timeoutMs);
        }
    }

    @Override
    public void hide() {
        showing = false;
        setVisibility(GONE);
        handler.removeCallbacks(ticker);
        handler.removeCallbacks(hider);
    }

    @Override
    public boolean isShowing() {
        return showing;
    }
}
