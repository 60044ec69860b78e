/*
 * Supplies an empty List of Question from FragmentDividerModule.provideQuestions; because it has
 * no inputs, a single shared instance is used.
 */
package com.example.df.zhiyun.di.provider2;

import com.example.df.zhiyun.mvp.model.entity.Question;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QuestionListFactory implements Factory<List<Question>> {
    private static final QuestionListFactory INSTANCE = new QuestionListFactory();

    public static QuestionListFactory getInstance() {
        return INSTANCE;
    }

    public static List<Question> provideQuestions() {
        // The raw List cast hides an unchecked conversion; each call still yields a separate empty
        // list.
        return (List) Preconditions.checkNotNull(FragmentDividerModule.provideQuestions(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public List<Question> get() {
        return provideQuestions();
    }
}
