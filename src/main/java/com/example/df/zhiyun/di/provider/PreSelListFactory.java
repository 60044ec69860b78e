/*
 * Supplies an empty PreSelOption list from one shared INSTANCE that holds no state.
 */
package com.example.df.zhiyun.di.provider;

import com.example.df.zhiyun.mvp.model.entity.PreSelOption;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreSelListFactory implements Factory<List<PreSelOption>> {
    private static final PreSelListFactory INSTANCE = new PreSelListFactory();

    @Override
    public List<PreSelOption> get() {
        return provideList();
    }

    public static PreSelListFactory create() {
        return INSTANCE;
    }

    /**
     * createList builds a new ArrayList on every call, so each injection gets its own list even
     * though the factory is shared.
     */
    public static List<PreSelOption> provideList() {
        return Preconditions.checkNotNull(PreSelModule.createList(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
