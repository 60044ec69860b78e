// Stand-in for the PLDroidPlayer SDK (Qiniu pldroid-player 2.x jar + .so), which no registry serves.
// PLAIN DEVICE STAND-IN: playback is handed on to android.media.MediaPlayer; only the members the app calls.
package com.pili.pldroid.player;

public interface PLOnPreparedListener {
    void onPrepared(int preparedTime);
}
