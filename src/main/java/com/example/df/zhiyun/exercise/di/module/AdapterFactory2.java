/*
 * A stateless factory: one shared instance, and each get() returns a new ListenerScoreAdapter over
 * a fresh empty list.
 */
package com.example.df.zhiyun.exercise.di.module;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.df.zhiyun.machine.mvp.ui.adapter.ListenerScoreAdapter;

import java.util.ArrayList;

import dagger.internal.Factory;

/** The report's list of parts (ListenerScoreAdapter), empty until the report arrives. */
public final class AdapterFactory2 implements Factory<BaseQuickAdapter> {
    private static final AdapterFactory2 INSTANCE = new AdapterFactory2();

    @Override
    public BaseQuickAdapter get() {
        // A new list on every call, so two adapters never share rows.
        return new ListenerScoreAdapter(new ArrayList<>());
    }

    public static AdapterFactory2 create() {
        return INSTANCE;
    }
}
