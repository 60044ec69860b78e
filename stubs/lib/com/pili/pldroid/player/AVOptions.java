// STAND-IN for a device library (Qiniu PLDroidPlayer 2.x, pldroid-player.jar + .so, not served by any registry):
// playback is handed on to android.media.MediaPlayer.
// Player options by name (e.g. "timeout"); the stand-in keeps them but MediaPlayer has no use for them.
package com.pili.pldroid.player;

import java.util.HashMap;
import java.util.Map;

public class AVOptions {
    private final Map<String, Integer> integers = new HashMap<>();

    public void setInteger(String key, int value) {
        integers.put(key, value);
    }

    public int getInteger(String key, int def) {
        Integer v = integers.get(key);
        return v == null ? def : v;
    }
}
