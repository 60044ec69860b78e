package com.example.df.zhiyun.eq.mvp.ui.activity;

/**
 * Fields are set as passed. Null is stored as is, and a later call overwrites an earlier one.
 */
public final class ErrorHubActivityInjector implements inject.Injector<ErrorHubActivity> {

    public static void injectTitle(ErrorHubActivity instance, String title) {
        instance.name = title;
    }

    public static void injectSubtitle(ErrorHubActivity instance, String subtitle) {
        instance.categoryId = subtitle;
    }

}
