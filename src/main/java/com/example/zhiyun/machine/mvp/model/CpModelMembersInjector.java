/*
 * Writes Gson and Application into CpModel's package-private fields through two static setters;
 * injectMembers leaves the instance untouched, so CpModelFactory calls the static methods
 * directly.
 */
package com.example.zhiyun.machine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class CpModelMembersInjector implements MembersInjector<CpModel> {

    // Fields are set through the static inject methods.
    @Override
    public void injectMembers(CpModel instance) {
    }

    public static void injectGson(CpModel instance, Gson gson) {
        instance.gson = gson;
    }
    public static void injectApplication(CpModel instance, Application application) {
        instance.application = application;
    }
}
