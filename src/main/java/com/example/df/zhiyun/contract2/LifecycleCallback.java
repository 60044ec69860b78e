package com.example.df.zhiyun.contract2;

/**
 * Uses Activity lifecycle names, but has no onPause or onDestroy counterpart.
 */
public interface LifecycleCallback {
    void onStart();

    void onResume();

    void onStop();

    // The question-page buttons (ViewLastNextInitHelper) call the host by these; a host that has
    // no such step ignores it.
    default void lastQuestion() {
    }

    default void nextQuestion() {
    }

    default void submit() {
    }
}
