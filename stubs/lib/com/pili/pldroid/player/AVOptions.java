// Stand-in for the PLDroidPlayer SDK (Qiniu pldroid-player 2.x jar + .so), which no registry serves.
// PLAIN DEVICE STAND-IN: playback is handed on to android.media.MediaPlayer; only the members the app calls.
package com.pili.pldroid.player;

import java.util.HashMap;
import java.util.Map;

/** Player options by name (e.g. "timeout" in ms); kept, MediaPlayer has no use for them. */
public class AVOptions {
    private final Map<String, Object> values = new HashMap<>();

    public void setInteger(String key, int value) {
        values.put(key, value);
    }
}
