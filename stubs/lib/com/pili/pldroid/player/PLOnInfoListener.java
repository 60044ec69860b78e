// Stand-in for the PLDroidPlayer SDK (Qiniu pldroid-player 2.x jar + .so), which no registry serves.
// PLAIN DEVICE STAND-IN: playback is handed on to android.media.MediaPlayer; only the members the app calls.
package com.pili.pldroid.player;

/**
 * Info codes: 701/702 buffering start/end as MediaPlayer reports them; 10002 when playback of the audio starts;
 * 30008, which this stand-in reports when stop() ends a playback (the app clears its "playing" mark on it).
 */
public interface PLOnInfoListener {
    int MEDIA_INFO_BUFFERING_START = 701;
    int MEDIA_INFO_BUFFERING_END = 702;
    int MEDIA_INFO_AUDIO_RENDERING_START = 10002;
    int MEDIA_INFO_STATE_CHANGED_PAUSED = 30008;

    void onInfo(int what, int extra);
}
