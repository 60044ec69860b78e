// STAND-IN for a device library (Qiniu PLDroidPlayer 2.x, pldroid-player.jar + .so, not served by any registry):
// playback is handed on to android.media.MediaPlayer.
package com.pili.pldroid.player;

public interface PLOnBufferingUpdateListener {
    void onBufferingUpdate(int percent);
}
