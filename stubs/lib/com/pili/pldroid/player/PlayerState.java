// Stand-in for the PLDroidPlayer SDK (Qiniu pldroid-player 2.x jar + .so), which no registry serves.
// PLAIN DEVICE STAND-IN: playback is handed on to android.media.MediaPlayer; only the members the app calls.
package com.pili.pldroid.player;

/** The player's state as PLMediaPlayer.getPlayerState() reports it. */
public enum PlayerState {
    IDLE, PREPARING, PREPARED, PLAYING, PAUSED, BUFFERING, RECONNECTING, COMPLETED, ERROR, DESTROYED
}
