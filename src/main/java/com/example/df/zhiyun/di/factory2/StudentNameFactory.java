/*
 * Dagger factory for the student name String. get() resolves the WeeklyReportView and returns the
 * name extra from its Activity's Intent through IntentExtrasModule. Unlike the id, the name has no
 * fallback, so a null extra makes the check throw a NullPointerException.
 */
package com.example.df.zhiyun.di.factory2;

import com.example.df.zhiyun.di.module3.WeeklyReportView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StudentNameFactory implements Factory<String> {
    private final Provider<WeeklyReportView> provider;

    public StudentNameFactory(Provider<WeeklyReportView> provider) {
        this.provider = provider;
    }

    public static StudentNameFactory create(Provider<WeeklyReportView> provider) {
        return new StudentNameFactory(provider);
    }

    public static String provideStudentName(WeeklyReportView weeklyReportView) {
        String provideStudentName = IntentExtrasModule.provideStudentName(weeklyReportView);
        Preconditions.checkNotNull(provideStudentName, "Cannot return null from a non-@Nullable @Provides method");
        return provideStudentName;
    }

    @Override
    public String get() {
        return provideStudentName(provider.get());
    }
}
