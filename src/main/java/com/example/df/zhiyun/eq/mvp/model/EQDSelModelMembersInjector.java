/*
 * Static setters that write the Gson and Application fields of EQD_selModel directly. This works
 * only because those fields are package-private and this class shares their package.
 */
package com.example.df.zhiyun.eq.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class EQDSelModelMembersInjector implements dagger.MembersInjector<EQD_selModel> {
    public static void injectGson(EQD_selModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(EQD_selModel instance, Application application) {
        instance.application = application;
    }

    @Override
    public void injectMembers(EQD_selModel instance) {
        // Do nothing.
    }
}
