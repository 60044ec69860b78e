package com.example.df.zhiyun.app.di.module;

import com.example.df.zhiyun.mvp.model.entity.QuestionOption;

import java.util.ArrayList;
import java.util.List;

import dagger.internal.Factory;

/**
 * The (at first empty) option list a choice page's adapter shows; one shared factory, a new list per get().
 */
public final class SelOptionListFactory implements Factory<List<QuestionOption>> {
    private static final SelOptionListFactory INSTANCE = new SelOptionListFactory();

    @Override
    public List<QuestionOption> get() {
        return new ArrayList<>();
    }

    public static SelOptionListFactory create() {
        return INSTANCE;
    }
}
