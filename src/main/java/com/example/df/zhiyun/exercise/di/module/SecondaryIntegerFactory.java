package com.example.df.zhiyun.exercise.di.module;

import android.app.Activity;

import com.example.df.zhiyun.mvp.contract2.ListenerView;

import javax.inject.Provider;

import dagger.internal.Factory;

/** Which attempt the report screen shows (extra "count"; the presenter's second id is the count). */
public final class SecondaryIntegerFactory implements Factory<Integer> {
    private final Provider<ListenerView> view;

    public SecondaryIntegerFactory(Provider<ListenerView> view) {
        this.view = view;
    }

    @Override
    public Integer get() {
        return ((Activity) view.get()).getIntent().getIntExtra("count", 0);
    }

    public static SecondaryIntegerFactory create(Provider<ListenerView> view) {
        return new SecondaryIntegerFactory(view);
    }
}
