package com.example.df.zhiyun.contract2;

import java.util.Map;

public interface VideoCallback {
    void onVolumeChanged(int volume);

    void onStopPlaying();

    void onStartSpeech();

    void onStopSpeech();

    /**
     * The evaluation result: "score" (Float) and "url" (String) of the recording.
     */
    void onResult(Map<String, Object> data);
}
