/*
 * Writes a PrevHWiptModel's package-private gson and application fields directly; the factory
 * calls both static setters after construction, while injectMembers leaves the instance unchanged.
 */
package com.example.df.zhiyun.preview.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class PrevHWiptModelMembersInjector implements MembersInjector<PrevHWiptModel> {
    @Override
    public void injectMembers(PrevHWiptModel instance) {

    }

    public static void injectApplication(PrevHWiptModel instance, Application application) {
        instance.application = application;
    }

    public static void injectGson(PrevHWiptModel instance, Gson gson) {
        instance.gson = gson;
    }
}
