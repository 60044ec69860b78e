package com.example.df.zhiyun.di.provider;

import com.example.df.zhiyun.mvp.contract2.CommentListView;

import javax.inject.Provider;

import dagger.internal.Factory;

/** The question whose comments are shown (CommentModule.getQuestionId), read from the view when first asked. */
public final class CommentTextModule {
    private CommentTextModule() {
    }

    public static Factory<String> provideCommentText(Provider<CommentListView> view) {
        return () -> CommentModule.getQuestionId(view.get());
    }
}
