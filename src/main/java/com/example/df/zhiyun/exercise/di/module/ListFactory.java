package com.example.df.zhiyun.exercise.di.module;

import com.example.df.zhiyun.mvp.model.item.QuestionItem;

import java.util.ArrayList;
import java.util.List;

import dagger.internal.Factory;

/** The (at first empty) rows of a listening page with sub-questions. */
public final class ListFactory implements Factory<List<QuestionItem>> {
    private static final ListFactory INSTANCE = new ListFactory();

    @Override
    public List<QuestionItem> get() {
        return new ArrayList<>();
    }

    public static ListFactory create() {
        return INSTANCE;
    }
}
