/*
 * Adapts CommentModule.createCommentList to a Factory so a component can create or memoize the
 * list.
 */
package com.example.df.zhiyun.di.provider;

import com.example.df.zhiyun.machine.mvp.model.entity.CommentItem;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.Factory;

/** A new, empty comment list (CommentModule.createCommentList). */
public final class CommentListModule {
    private CommentListModule() {
    }

    public static Factory<List<CommentItem>> provideCommentList() {
        // Each get() calls createCommentList again, so sharing one list needs a memoizing wrapper.
        return () -> CommentModule.createCommentList();
    }
}
