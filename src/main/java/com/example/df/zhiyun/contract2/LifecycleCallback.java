package com.example.df.zhiyun.contract2;

/**
 * Uses Activity lifecycle names, but has no onPause or onDestroy counterpart.
 */
public interface LifecycleCallback {
    void onStart();

    void onResume();

    void onStop();
}
