// STAND-IN for a device library (Qiniu PLDroidPlayer 2.x, pldroid-player.jar + .so, not served by any registry):
// playback is handed on to android.media.MediaPlayer.
// Events come as PLDroid reports them: onPrepared(time to prepare in ms), onInfo(701/702 buffering,
// 10002 audio rendering start), onBufferingUpdate(percent), onCompletion(), onError(code).
package com.pili.pldroid.player;

import android.content.Context;
import android.media.MediaPlayer;

import java.io.IOException;

public class PLMediaPlayer {
    public static final int MEDIA_INFO_BUFFERING_START = 701;
    public static final int MEDIA_INFO_BUFFERING_END = 702;
    public static final int MEDIA_INFO_AUDIO_RENDERING_START = 10002;

    private final MediaPlayer player = new MediaPlayer();
    private final Context context;
    private PlayerState state = PlayerState.IDLE;
    private long prepareStarted;
    private PLOnPreparedListener onPrepared;
    private PLOnCompletionListener onCompletion;
    private PLOnErrorListener onError;
    private PLOnInfoListener onInfo;
    private PLOnBufferingUpdateListener onBuffering;

    public PLMediaPlayer(Context context) {
        this(context, new AVOptions());
    }

    public PLMediaPlayer(Context context, AVOptions options) {
        this.context = context;
        player.setOnPreparedListener(mp -> {
            state = PlayerState.PREPARED;
            if (onPrepared != null) {
                onPrepared.onPrepared((int) (System.currentTimeMillis() - prepareStarted));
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
            if (what == MEDIA_INFO_BUFFERING_START) {
                state = PlayerState.BUFFERING;
            } else if (what == MEDIA_INFO_BUFFERING_END) {
                state = PlayerState.PLAYING;
            }
            if (onInfo != null) {
                onInfo.onInfo(what, extra);
            }
            return true;
        });
        player.setOnBufferingUpdateListener((mp, percent) -> {
            if (onBuffering != null) {
                onBuffering.onBufferingUpdate(percent);
            }
        });
    }

    public void setOnPreparedListener(PLOnPreparedListener l) {
        onPrepared = l;
    }

    public void setOnCompletionListener(PLOnCompletionListener l) {
        onCompletion = l;
    }

    public void setOnErrorListener(PLOnErrorListener l) {
        onError = l;
    }

    public void setOnInfoListener(PLOnInfoListener l) {
        onInfo = l;
    }

    public void setOnBufferingUpdateListener(PLOnBufferingUpdateListener l) {
        onBuffering = l;
    }

    public void setWakeMode(Context context, int mode) {
        player.setWakeMode(context, mode);
    }

    public void setDataSource(String path) throws IOException {
        player.reset();
        state = PlayerState.IDLE;
        player.setDataSource(path);
    }

    public void prepareAsync() {
        prepareStarted = System.currentTimeMillis();
        state = PlayerState.PREPARING;
        player.prepareAsync();
    }

    public void start() {
        player.start();
        state = PlayerState.PLAYING;
        if (onInfo != null) {
            onInfo.onInfo(MEDIA_INFO_AUDIO_RENDERING_START, 0);
        }
    }

    public void pause() {
        if (player.isPlaying()) {
            player.pause();
        }
        state = PlayerState.PAUSED;
    }

    public void stop() {
        try {
            player.stop();
        } catch (IllegalStateException ignored) {
            // not prepared yet: nothing to stop
        }
        state = PlayerState.IDLE;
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

    /** Bytes buffered ahead: MediaPlayer does not say, so 0. */
    public long getHttpBufferSize() {
        return 0;
    }

    public long getDuration() {
        return player.getDuration();
    }

    public long getCurrentPosition() {
        return player.getCurrentPosition();
    }

    public void seekTo(long msec) {
        player.seekTo((int) msec);
    }
}
