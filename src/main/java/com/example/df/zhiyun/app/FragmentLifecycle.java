/*
 * Logs every fragment lifecycle callback through Timber, tagging each line with the fragment's
 * toString and the callback name. Besides logging, it changes two things. Every fragment created
 * under a manager with this callback registered is set to retain its instance. Every destroyed
 * fragment is handed to the RefWatcher that AppLifecycles stored in the app component's extras.
 */
package com.example.df.zhiyun.app;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.jess.arms.integration.cache.IntelligentCache;
import com.squareup.leakcanary.RefWatcher;

import timber.log.Timber;

public class FragmentLifecycle extends FragmentManager.FragmentLifecycleCallbacks {

    @Override
    public void onFragmentActivityCreated(final FragmentManager fm, final Fragment f, final Bundle savedInstanceState) {
        Timber.i(f.toString() + " - onFragmentActivityCreated");
    }

    @Override
    public void onFragmentAttached(final FragmentManager fm, final Fragment f, final Context context) {
        Timber.i(f.toString() + " - onFragmentAttached");
    }

    @Override
    public void onFragmentCreated(final FragmentManager fm, final Fragment f, final Bundle savedInstanceState) {
        Timber.i(f.toString() + " - onFragmentCreated");
        // Retained fragments skip onDestroy and onCreate across a configuration change, so
        // onFragmentDestroyed below fires only when the fragment is really removed, not on every
        // rotation.
        f.setRetainInstance(true);//true:fragment将不会因screen config的改变而重新创建
    }

    @Override
    public void onFragmentDestroyed(final FragmentManager fm, final Fragment f) {
        Timber.i(f.toString() + " - onFragmentDestroyed");
        // 使用 Application 中注册的 RefWatcher 监听内存泄露
        RefWatcher refWatcher = (RefWatcher) com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(f.getActivity()).extras().get(IntelligentCache.getKeyOfKeep(RefWatcher.class.getName()));
        refWatcher.watch(f);
    }

    @Override
    public void onFragmentDetached(final FragmentManager fm, final Fragment f) {
        Timber.i(f.toString() + " - onFragmentDetached");
    }

    @Override
    public void onFragmentPaused(final FragmentManager fm, final Fragment f) {
        Timber.i(f.toString() + " - onFragmentPaused");
    }

    @Override
    public void onFragmentResumed(final FragmentManager fm, final Fragment f) {
        Timber.i(f.toString() + " - onFragmentResumed");
    }

    @Override
    public void onFragmentSaveInstanceState(final FragmentManager fm, final Fragment f, final Bundle outState) {
        Timber.i(f.toString() + " - onFragmentSaveInstanceState");
    }

    @Override
    public void onFragmentStarted(final FragmentManager fm, final Fragment f) {
        Timber.i(f.toString() + " - onFragmentStarted");
    }

    @Override
    public void onFragmentStopped(final FragmentManager fm, final Fragment f) {
        Timber.i(f.toString() + " - onFragmentStopped");
    }

    @Override
    public void onFragmentViewCreated(final FragmentManager fm, final Fragment f, final View v, final Bundle savedInstanceState) {
        Timber.i(f.toString() + " - onFragmentViewCreated");
    }

    @Override
    public void onFragmentViewDestroyed(final FragmentManager fm, final Fragment f) {
        Timber.i(f.toString() + " - onFragmentViewDestroyed");
    }

}
