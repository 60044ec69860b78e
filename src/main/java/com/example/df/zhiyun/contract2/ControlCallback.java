/*
 * Lets a caller pause or resume whatever implements it.
 */
package com.example.df.zhiyun.contract2;

public interface ControlCallback {
    void resume();

    void pause();
}
