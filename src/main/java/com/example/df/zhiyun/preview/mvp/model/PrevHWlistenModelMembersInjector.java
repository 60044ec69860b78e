/*
 * Assigns a PrevHWlistenModel's package-private gson and application fields directly; the factory
 * calls both static setters after construction, and injectMembers leaves the instance as it is.
 */
package com.example.df.zhiyun.preview.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class PrevHWlistenModelMembersInjector implements MembersInjector<PrevHWlistenModel> {
    @Override
    public void injectMembers(PrevHWlistenModel instance) {

    }

    public static void injectApplication(PrevHWlistenModel instance, Application application) {
        instance.application = application;
    }

    public static void injectGson(PrevHWlistenModel instance, Gson gson) {
        instance.gson = gson;
    }
}
