/*
 * Sets the gson and application fields of a SectionModel through two static methods, which
 * SectionModelFactory calls after construction; injectMembers leaves the object unchanged.
 */
package com.example.zhiyun.machine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class SectionModelMembersInjector implements MembersInjector<SectionModel> {

    // Fields are set through the static inject methods.
    @Override
    public void injectMembers(SectionModel instance) {
    }

    public static void injectGson(SectionModel instance, Gson gson) {
        instance.gson = gson;
    }
    public static void injectApplication(SectionModel instance, Application application) {
        instance.application = application;
    }
}
