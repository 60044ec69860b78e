package com.example.df.zhiyun.contract2;

/**
 * Stop plus two separate state flags. This interface has no start method.
 */
public interface PlaybackControl {
    void stop();

    boolean isPlaying();

    boolean isReady();
}
