/*
 * Writes a PrevHWselModel's package-private gson and application fields directly; the factory
 * calls both static setters after construction, and injectMembers leaves the instance as it is.
 */
package com.example.df.zhiyun.preview.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class PrevHWselModelMembersInjector implements MembersInjector<PrevHWselModel> {
    @Override
    public void injectMembers(PrevHWselModel instance) {

    }

    public static void injectApplication(PrevHWselModel instance, Application application) {
        instance.application = application;
    }

    public static void injectGson(PrevHWselModel instance, Gson gson) {
        instance.gson = gson;
    }
}
