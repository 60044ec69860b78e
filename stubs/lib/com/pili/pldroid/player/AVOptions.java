// Stand-in for the PLDroid player SDK (Qiniu pldroid-player jar, no registry serves it): a device, handed on to android.media.MediaPlayer.
package com.pili.pldroid.player;

import java.util.HashMap;
import java.util.Map;

/** Player options by name (e.g. "timeout" in ms); the stand-in keeps them for the player to read. */
public class AVOptions {
    private final Map<String, Integer> integers = new HashMap<>();

    public void setInteger(String key, int value) {
        integers.put(key, value);
    }

    public int getInteger(String key, int defaultValue) {
        Integer value = integers.get(key);
        return value == null ? defaultValue : value;
    }
}
