/*
 * Assigns a PrevHWsepModel's package-private gson and application fields directly; the factory
 * calls both static setters after construction, while injectMembers leaves the instance unchanged.
 */
package com.example.df.zhiyun.preview.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class PrevHWsepModelMembersInjector implements MembersInjector<PrevHWsepModel> {
    @Override
    public void injectMembers(PrevHWsepModel instance) {

    }

    public static void injectApplication(PrevHWsepModel instance, Application application) {
        instance.application = application;
    }

    public static void injectGson(PrevHWsepModel instance, Gson gson) {
        instance.gson = gson;
    }
}
