// Stand-in for the PLDroidPlayer SDK (Qiniu pldroid-player 2.x jar + .so), which no registry serves.
// PLAIN DEVICE STAND-IN: playback is handed on to android.media.MediaPlayer; only the members the app calls.
// State is tracked here as PLDroid reports it (PlayerState); the listeners get PLDroid's callbacks:
// onPrepared, onInfo(701/702 buffering, 10002 audio rendering start when playback starts, 30008 when stopped),
// onCompletion; an error leaves the state ERROR and goes to onError; pause reports 30008 as well.
package com.pili.pldroid.player;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;

import java.io.IOException;

public class PLMediaPlayer {
    private final Context context;
    private final AVOptions options;
    private MediaPlayer player;
    private PlayerState state = PlayerState.IDLE;
    private PLOnPreparedListener onPrepared;
    private PLOnCompletionListener onCompletion;
    private PLOnInfoListener onInfo;
    private PLOnErrorListener onError;
    private PLOnBufferingUpdateListener onBufferingUpdate;
    private long bufferedBytes;

    public PLMediaPlayer(Context context) {
        this(context, new AVOptions());
    }

    public PLMediaPlayer(Context context, AVOptions options) {
        this.context = context;
        this.options = options;
        newPlayer();
    }

    private void newPlayer() {
        player = new MediaPlayer();
        player.setAudioAttributes(new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).setUsage(AudioAttributes.USAGE_MEDIA).build());
        player.setOnPreparedListener(mp -> {
            state = PlayerState.PREPARED;
            if (onPrepared != null) onPrepared.onPrepared(0);
        });
        player.setOnCompletionListener(mp -> {
            state = PlayerState.COMPLETED;
            if (onCompletion != null) onCompletion.onCompletion();
        });
        player.setOnErrorListener((mp, what, extra) -> {
            state = PlayerState.ERROR;
            if (onError != null) onError.onError(what);
            return true;
        });
        player.setOnInfoListener((mp, what, extra) -> {
            if (onInfo != null) onInfo.onInfo(what, extra);
            return true;
        });
        player.setOnBufferingUpdateListener((mp, percent) -> {
            bufferedBytes = percent;
            if (onBufferingUpdate != null) onBufferingUpdate.onBufferingUpdate(percent);
        });
    }

    public void setOnPreparedListener(PLOnPreparedListener l) { onPrepared = l; }

    public void setOnCompletionListener(PLOnCompletionListener l) { onCompletion = l; }

    public void setOnInfoListener(PLOnInfoListener l) { onInfo = l; }

    public void setOnErrorListener(PLOnErrorListener l) { onError = l; }

    public void setOnBufferingUpdateListener(PLOnBufferingUpdateListener l) { onBufferingUpdate = l; }

    public void setWakeMode(Context context, int mode) {
        player.setWakeMode(context, mode);
    }

    /** Loads a new source; a player that already had one is reset first, as PLDroid allows. */
    public void setDataSource(String path) throws IOException {
        if (path == null || path.isEmpty()) throw new IOException("no data source");
        if (state != PlayerState.IDLE) player.reset();
        state = PlayerState.IDLE;
        player.setDataSource(path);
    }

    public void prepareAsync() {
        state = PlayerState.PREPARING;
        player.prepareAsync();
    }

    public void start() {
        player.start();
        state = PlayerState.PLAYING;
        if (onInfo != null) onInfo.onInfo(PLOnInfoListener.MEDIA_INFO_AUDIO_RENDERING_START, 0);
    }

    public void pause() {
        if (state == PlayerState.PLAYING) {
            player.pause();
            state = PlayerState.PAUSED;
            if (onInfo != null) onInfo.onInfo(PLOnInfoListener.MEDIA_INFO_STATE_CHANGED_PAUSED, 0);
        }
    }

    /** Stops playback; the source must be set again before the next start. */
    public void stop() {
        if (state == PlayerState.PLAYING || state == PlayerState.PAUSED || state == PlayerState.PREPARED
                || state == PlayerState.COMPLETED) {
            player.stop();
        }
        player.reset();
        boolean wasActive = state == PlayerState.PLAYING || state == PlayerState.PAUSED;
        state = PlayerState.IDLE;
        if (wasActive && onInfo != null) onInfo.onInfo(PLOnInfoListener.MEDIA_INFO_STATE_CHANGED_PAUSED, 0);
    }

    public void release() {
        player.release();
        state = PlayerState.DESTROYED;
    }

    public boolean isPlaying() {
        return state == PlayerState.PLAYING;
    }

    public PlayerState getPlayerState() {
        return state;
    }

    /** MediaPlayer does not report a byte count; this is its last buffering percentage. */
    public long getHttpBufferSize() {
        return bufferedBytes;
    }

    public void seekTo(long msec) {
        player.seekTo((int) msec);
    }

    /** Length of the prepared source in ms (0 before it is prepared). */
    public long getDuration() {
        return state == PlayerState.IDLE || state == PlayerState.PREPARING || state == PlayerState.ERROR ? 0 : player.getDuration();
    }

    /** Position in ms (0 before the source is prepared). */
    public long getCurrentPosition() {
        return state == PlayerState.IDLE || state == PlayerState.PREPARING || state == PlayerState.ERROR ? 0 : player.getCurrentPosition();
    }
}
