/*
 * Sets a PrevHWmultModel's package-private gson and application fields directly; the factory calls
 * both static setters after construction, while injectMembers leaves the instance unchanged.
 */
package com.example.df.zhiyun.preview.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class PrevHWmultModelMembersInjector implements MembersInjector<PrevHWmultModel> {
    @Override
    public void injectMembers(PrevHWmultModel instance) {

    }

    public static void injectApplication(PrevHWmultModel instance, Application application) {
        instance.application = application;
    }

    public static void injectGson(PrevHWmultModel instance, Gson gson) {
        instance.gson = gson;
    }
}
