/*
 * Assigns Gson and Application directly into QuestionStoreModel's package-private fields.
 * QuestionStoreModelFactory calls these static setters after construction, and injectMembers makes
 * no assignment at all.
 */
package com.example.df.zhiyun.eq.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class QuestionStoreModelMembersInjector implements dagger.MembersInjector<QuestionStoreModel> {
    public static void injectGson(QuestionStoreModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(QuestionStoreModel instance, Application application) {
        instance.application = application;
    }

    @Override
    public void injectMembers(QuestionStoreModel instance) {
        // Do nothing.
    }
}
