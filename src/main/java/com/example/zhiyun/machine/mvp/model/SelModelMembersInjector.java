/*
 * Writes Gson and Application into a SelModel's package-private fields through static setters,
 * which SelModelFactory calls after construction; injectMembers does nothing.
 */
package com.example.zhiyun.machine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class SelModelMembersInjector implements MembersInjector<SelModel> {

    // Fields are set through the static inject methods.
    @Override
    public void injectMembers(SelModel instance) {
    }

    public static void injectGson(SelModel instance, Gson gson) {
        instance.gson = gson;
    }
    public static void injectApplication(SelModel instance, Application application) {
        instance.application = application;
    }
}
