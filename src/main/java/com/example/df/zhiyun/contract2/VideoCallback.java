package com.example.df.zhiyun.contract2;

import java.util.Map;

public interface VideoCallback {
    void onVolumeChanged(int volume);

    void onPrepared();

    void onCompletion();

    void onError();

    /**
     * Catch-all event hook. Map keys and values are untyped, so receivers must cast.
     */
    void onEvent(Map<String, Object> data);
}
