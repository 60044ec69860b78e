// Stand-in for the PLDroid player SDK (Qiniu pldroid-player jar, no registry serves it): a device, handed on to android.media.MediaPlayer.
// States and listeners follow the SDK's: setDataSource + prepareAsync -> onPrepared; start ->
// PLAYING and MEDIA_INFO_AUDIO_RENDERING_START; pause -> PAUSED and 30008; the end -> COMPLETED.
package com.pili.pldroid.player;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;

import java.io.IOException;

public class PLMediaPlayer {
    private final MediaPlayer player = new MediaPlayer();
    private PlayerState state = PlayerState.IDLE;
    private PLOnPreparedListener onPrepared;
    private PLOnCompletionListener onCompletion;
    private PLOnErrorListener onError;
    private PLOnInfoListener onInfo;
    private PLOnBufferingUpdateListener onBufferingUpdate;
    private long preparingSince;

    public PLMediaPlayer(Context context, AVOptions options) {
        player.setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build());
        player.setOnPreparedListener(mp -> {
            state = PlayerState.PREPARED;
            if (onPrepared != null) {
                onPrepared.onPrepared((int) (System.currentTimeMillis() - preparingSince));
            }
        });
        player.setOnCompletionListener(mp -> {
            state = PlayerState.COMPLETED;
            if (onCompletion != null) {
                onCompletion.onCompletion();
            }
        });
        player.setOnErrorListener((mp, what, extra) -> {
            state = PlayerState.ERROR;
            return onError != null && onError.onError(what);
        });
        player.setOnInfoListener((mp, what, extra) -> {
            info(what, extra);
            return true;
        });
        player.setOnBufferingUpdateListener((mp, percent) -> {
            if (onBufferingUpdate != null) {
                onBufferingUpdate.onBufferingUpdate(percent);
            }
        });
    }

    private void info(int what, int extra) {
        if (onInfo != null) {
            onInfo.onInfo(what, extra);
        }
    }

    public void setOnPreparedListener(PLOnPreparedListener listener) {
        onPrepared = listener;
    }

    public void setOnCompletionListener(PLOnCompletionListener listener) {
        onCompletion = listener;
    }

    public void setOnErrorListener(PLOnErrorListener listener) {
        onError = listener;
    }

    public void setOnInfoListener(PLOnInfoListener listener) {
        onInfo = listener;
    }

    public void setOnBufferingUpdateListener(PLOnBufferingUpdateListener listener) {
        onBufferingUpdate = listener;
    }

    public void setWakeMode(Context context, int mode) {
        player.setWakeMode(context, mode);
    }

    /** A file path or url; a player that played something before starts over. */
    public void setDataSource(String path) throws IOException {
        if (state != PlayerState.IDLE) {
            player.reset();
            state = PlayerState.IDLE;
        }
        player.setDataSource(path);
    }

    public void prepareAsync() {
        state = PlayerState.PREPARING;
        preparingSince = System.currentTimeMillis();
        player.prepareAsync();
    }

    public void start() {
        player.start();
        state = PlayerState.PLAYING;
        info(PLOnInfoListener.MEDIA_INFO_AUDIO_RENDERING_START, 0);
    }

    public void pause() {
        player.pause();
        state = PlayerState.PAUSED;
        info(PLOnInfoListener.MEDIA_INFO_STATE_CHANGED_PAUSED, 0);
    }

    public void stop() {
        if (state == PlayerState.PLAYING || state == PlayerState.PAUSED || state == PlayerState.PREPARED
                || state == PlayerState.COMPLETED) {
            player.stop();
        }
        state = PlayerState.IDLE;
        player.reset();
    }

    public void release() {
        player.release();
        state = PlayerState.DESTROYED;
    }

    public boolean isPlaying() {
        return state == PlayerState.PLAYING && player.isPlaying();
    }

    public PlayerState getPlayerState() {
        return state;
    }

    public void seekTo(long msec) {
        player.seekTo((int) msec);
    }

    public long getDuration() {
        return state == PlayerState.IDLE || state == PlayerState.PREPARING ? 0 : player.getDuration();
    }

    public long getCurrentPosition() {
        return state == PlayerState.IDLE || state == PlayerState.PREPARING ? 0 : player.getCurrentPosition();
    }

    /** Bytes buffered ahead; a local file is all there. */
    public Long getHttpBufferSize() {
        return 0L;
    }
}
