/*
 * Player callbacks for buffering percent, start, stop, prepared duration and completion.
 */
package com.example.df.zhiyun.mvp.contract2;

public interface PlayerListener {
    void onBufferingUpdate(int percent);
    void onStart2();
    void onStop2();
    void onPrepared(int duration);
    void onCompletion();
}
