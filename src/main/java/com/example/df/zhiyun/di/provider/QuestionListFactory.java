/*
 * Dagger factory for the question list. It has no dependencies, so create always returns the one
 * shared INSTANCE, and each get asks QuestionModule.createList again.
 */
package com.example.df.zhiyun.di.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.example.df.zhiyun.mvp.model.entity.Question;

import java.util.List;

public final class QuestionListFactory implements Factory<List<Question>> {
    @Override
    public List<Question> get() {
        return provideQuestionList();
    }

    private static final QuestionListFactory INSTANCE = new QuestionListFactory();

    public static QuestionListFactory create() {
        return INSTANCE;
    }

    public static List<Question> provideQuestionList() {
        // The raw cast to List performs no element type check at runtime; only a null result is
        // rejected.
        return (List) Preconditions.checkNotNull(QuestionModule.createList(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
