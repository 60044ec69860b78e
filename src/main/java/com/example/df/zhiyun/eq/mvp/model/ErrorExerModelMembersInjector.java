package com.example.df.zhiyun.eq.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Writes the package-private fields directly, so this class must stay in the same package as
 * ErrorExerModel.
 */
public final class ErrorExerModelMembersInjector implements c.b_2<ErrorExerModel> {
    public static void injectGson(ErrorExerModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(ErrorExerModel instance, Application application) {
        instance.application = application;
    }
}
