/*
 * Supplies the starting List<OralContent> for the oral screens on every get() by delegating to
 * OralModule.provideList, with a null check on the result.
 */
package com.example.df.zhiyun.di.factory3;

import com.example.df.zhiyun.mvp.model.entity.OralContent;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EmptyOralContentListFactory implements Factory<List<OralContent>> {
    /**
     * The factory holds no state, so create() always hands back this single instance.
     */
    private static final EmptyOralContentListFactory INSTANCE = new EmptyOralContentListFactory();

    public static EmptyOralContentListFactory create() {
        return INSTANCE;
    }

    public static List<OralContent> provideEmptyList() {
        // OralModule.provideList builds a new ArrayList on each call, so every get() returns a
        // separate empty list and this null check cannot fail for it.
        List<OralContent> list = OralModule.provideList();
        return Preconditions.checkNotNull(list, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public List<OralContent> get() {
        return provideEmptyList();
    }
}
