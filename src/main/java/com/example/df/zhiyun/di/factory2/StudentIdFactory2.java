/*
 * Dagger factory for the student id String. get() resolves the WeeklyReportView, and
 * IntentExtrasModule.provideStudentId reads the studentId extra or falls back to the logged-in
 * user's id. A null result throws a NullPointerException.
 */
package com.example.df.zhiyun.di.factory2;

import com.example.df.zhiyun.di.module3.WeeklyReportView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StudentIdFactory2 implements Factory<String> {
    private final Provider<WeeklyReportView> provider;

    public StudentIdFactory2(Provider<WeeklyReportView> provider) {
        this.provider = provider;
    }

    public static StudentIdFactory2 create(Provider<WeeklyReportView> provider) {
        return new StudentIdFactory2(provider);
    }

    public static String provideStudentId(WeeklyReportView weeklyReportView) {
        String provideStudentId = IntentExtrasModule.provideStudentId(weeklyReportView);
        Preconditions.checkNotNull(provideStudentId, "Cannot return null from a non-@Nullable @Provides method");
        return provideStudentId;
    }

    @Override
    public String get() {
        // The view is resolved on each call, so the id comes from the Intent as it stands at that
        // moment.
        return provideStudentId(provider.get());
    }
}
