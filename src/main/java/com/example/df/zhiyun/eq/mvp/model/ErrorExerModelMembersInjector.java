/*
 * Two static setters that assign Gson and Application onto ErrorExerModel's package-private
 * fields. ErrorExerModelFactory uses them after it constructs the model, while injectMembers
 * itself assigns nothing.
 */
package com.example.df.zhiyun.eq.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class ErrorExerModelMembersInjector implements dagger.MembersInjector<ErrorExerModel> {
    public static void injectGson(ErrorExerModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(ErrorExerModel instance, Application application) {
        instance.application = application;
    }

    @Override
    public void injectMembers(ErrorExerModel instance) {
        // Do nothing.
    }
}
