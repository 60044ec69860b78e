/*
 * Writes a PrevHWcomModel's package-private gson and application fields directly; the factory
 * calls both static setters after construction, while injectMembers leaves the instance unchanged.
 */
package com.example.df.zhiyun.preview.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class PrevHWcomModelMembersInjector implements MembersInjector<PrevHWcomModel> {
    @Override
    public void injectMembers(PrevHWcomModel instance) {

    }

    public static void injectApplication(PrevHWcomModel instance, Application application) {
        instance.application = application;
    }

    public static void injectGson(PrevHWcomModel instance, Gson gson) {
        instance.gson = gson;
    }
}
