/*
 * Receives volume changes, playback stop, speech start and stop, and a key-value result map.
 */
package com.example.df.zhiyun.contract2;

import java.util.Map;

public interface VideoCallback {
    void onVolumeChanged(int volume);

    void onStopPlaying();

    void onStartSpeech();

    void onStopSpeech();

    void onResult(Map<String, Object> data);
}
