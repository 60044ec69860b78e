/*
 * Player commands: free its resources, or jump to an int progress position.
 */
package com.example.df.zhiyun.mvp.contract2;

public interface PlayerControl {
    void release();
    void seekTo(int progress);
}
