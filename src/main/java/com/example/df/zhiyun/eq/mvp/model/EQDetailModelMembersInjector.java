/*
 * Writes Gson and Application into EQDetailModel's package-private fields. EQDetailModelFactory
 * calls these static setters right after construction, while injectMembers leaves an instance
 * untouched.
 */
package com.example.df.zhiyun.eq.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class EQDetailModelMembersInjector implements dagger.MembersInjector<EQDetailModel> {
    public static void injectGson(EQDetailModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(EQDetailModel instance, Application application) {
        instance.application = application;
    }

    @Override
    public void injectMembers(EQDetailModel instance) {
        // Do nothing.
    }
}
