/*
 * Playback surface, not an IView: query state, play, pause, set source.
 */
package com.example.df.zhiyun.mvp.contract2;

public interface PlayerView {
    boolean isPlaying();
    void play();
    void pause();
    void setSource(String source);
}
