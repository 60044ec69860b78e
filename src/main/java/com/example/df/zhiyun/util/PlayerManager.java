package com.example.df.zhiyun.util;

import android.content.Context;
import android.media.AudioManager;
import android.os.PowerManager;

import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLMediaPlayer;
import com.pili.pldroid.player.PLOnCompletionListener;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.PLOnPreparedListener;
import com.pili.pldroid.player.PlayerState;

import java.io.IOException;

/**
 * One PLMediaPlayer for a screen: init once with its listeners, then setDataSource(url) loads and
 * prepares (the prepared listener usually calls start()); resume/pause follow the screen, and
 * release(ctx) gives up the player and the audio focus. getOptions() is the player itself (its
 * getHttpBufferSize() is what the screens report).
 */
public class PlayerManager {
    private PLMediaPlayer player;

    /**
     * The two null slots of the callers are for an error and a buffering listener, which this
     * screen does not pass.
     */
    public void init(Context context, PLOnPreparedListener prepared, PLOnInfoListener info, Object errorListener,
                     PLOnCompletionListener completion, Object bufferingListener) {
        AVOptions options = new AVOptions();
        options.setInteger("timeout", 10 * 1000);
        player = new PLMediaPlayer(context, options);
        player.setOnPreparedListener(prepared);
        player.setOnInfoListener(info);
        player.setOnCompletionListener(completion);
        player.setWakeMode(context, PowerManager.PARTIAL_WAKE_LOCK);
        AudioManager am = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        am.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
    }

    /** Stops what plays, loads the url and prepares it (asynchronously). */
    public void setDataSource(String url) {
        if (player == null) return;
        if (player.isPlaying()) player.stop();
        try {
            player.setDataSource(url);
            player.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void start() {
        if (player != null) player.start();
    }

    /** Continues a paused playback. */
    public void resume() {
        if (player != null && player.getPlayerState() == PlayerState.PAUSED) player.start();
    }

    public void pause() {
        if (player != null) player.pause();
    }

    public PLMediaPlayer getOptions() {
        return player;
    }

    public void release(Context context) {
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
        AudioManager am = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        am.abandonAudioFocus(null);
    }
}
