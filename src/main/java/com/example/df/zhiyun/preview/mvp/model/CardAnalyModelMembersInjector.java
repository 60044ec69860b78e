/*
 * Assigns a CardAnalyModel's package-private gson and application fields directly; the factory
 * calls both static setters right after construction, and injectMembers leaves the instance as it
 * is.
 */
package com.example.df.zhiyun.preview.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class CardAnalyModelMembersInjector implements MembersInjector<CardAnalyModel> {
    @Override
    public void injectMembers(CardAnalyModel instance) {

    }

    public static void injectApplication(CardAnalyModel instance, Application application) {
        instance.application = application;
    }

    public static void injectGson(CardAnalyModel instance, Gson gson) {
        instance.gson = gson;
    }
}
