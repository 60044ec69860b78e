// Stand-in for the PLDroid player SDK (Qiniu pldroid-player jar, no registry serves it): a device, handed on to android.media.MediaPlayer.
package com.pili.pldroid.player;

public interface PLOnBufferingUpdateListener {
    void onBufferingUpdate(int percent);
}
