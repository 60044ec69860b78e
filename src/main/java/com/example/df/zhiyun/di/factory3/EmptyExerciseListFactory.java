/*
 * Supplies the starting List<SceneItem2> for the scene exercise screen by calling
 * SceneExerModule.provideContentList on every get() and refusing a null result.
 */
package com.example.df.zhiyun.di.factory3;

import com.example.df.zhiyun.mvp.model.item.SceneItem2;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EmptyExerciseListFactory implements Factory<List<SceneItem2>> {
    /**
     * The factory has no state, so one shared instance serves every caller, and create() always
     * returns it.
     */
    private static final EmptyExerciseListFactory INSTANCE = new EmptyExerciseListFactory();

    public static EmptyExerciseListFactory create() {
        return INSTANCE;
    }

    public static List<SceneItem2> provideEmptyList() {
        List<SceneItem2> contentList = SceneExerModule.provideContentList();
        // Dagger's Preconditions.checkNotNull throws a NullPointerException with this message when
        // the module returns null.
        return Preconditions.checkNotNull(contentList, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public List<SceneItem2> get() {
        return provideEmptyList();
    }
}
