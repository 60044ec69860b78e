/*
 * Reads the string extra "id" from the launch intent of the view the provider returns, which must
 * be an Activity.
 */
package com.example.df.zhiyun.exercise.di.module;

import android.app.Activity;

import com.example.df.zhiyun.mvp.contract2.ListenerView;

import javax.inject.Provider;

import dagger.internal.Factory;

/** The listening test's id (extra "id") of the report screen. */
public final class TitleFactory implements Factory<String> {
    private final Provider<ListenerView> view;

    public TitleFactory(Provider<ListenerView> view) {
        this.view = view;
    }

    @Override
    public String get() {
        // Returns null when the intent has no "id" extra; there is no fallback to an empty string
        // here.
        return ((Activity) view.get()).getIntent().getStringExtra("id");
    }

    public static TitleFactory create(Provider<ListenerView> view) {
        return new TitleFactory(view);
    }
}
