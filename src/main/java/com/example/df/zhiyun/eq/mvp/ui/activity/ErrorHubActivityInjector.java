/*
 * Assigns a name and a category id onto an ErrorHubActivity's fields; the two setters are
 * independent, so either or both may be called, in any order.
 */
package com.example.df.zhiyun.eq.mvp.ui.activity;

public final class ErrorHubActivityInjector implements inject.Injector<ErrorHubActivity> {

    public static void injectName(ErrorHubActivity instance, String name) {
        instance.name = name;
    }

    public static void injectCategoryId(ErrorHubActivity instance, String categoryId) {
        instance.categoryId = categoryId;
    }

}
