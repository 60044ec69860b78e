// Stand-in for the PLDroid player SDK (Qiniu pldroid-player jar, no registry serves it): a device, handed on to android.media.MediaPlayer.
package com.pili.pldroid.player;

import android.view.View;

/** A playback control bar that a PLVideoView drives. */
public interface IMediaController {
    /** The player the bar controls (the video view). */
    void setMediaPlayer(MediaPlayerControl player);

    void show();

    void show(int timeoutMs);

    void hide();

    boolean isShowing();

    void setEnabled(boolean enabled);

    void setAnchorView(View view);

    /** What a control bar may ask of the player. */
    interface MediaPlayerControl {
        void start();

        void pause();

        long getDuration();

        long getCurrentPosition();

        void seekTo(long pos);

        boolean isPlaying();

        int getBufferPercentage();
    }
}
