/*
 * Sets a PrevHWcpModel's package-private gson and application fields directly; the factory calls
 * both static setters after construction, and injectMembers leaves the instance as it is.
 */
package com.example.df.zhiyun.preview.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class PrevHWcpModelMembersInjector implements MembersInjector<PrevHWcpModel> {
    @Override
    public void injectMembers(PrevHWcpModel instance) {

    }

    public static void injectApplication(PrevHWcpModel instance, Application application) {
        instance.application = application;
    }

    public static void injectGson(PrevHWcpModel instance, Gson gson) {
        instance.gson = gson;
    }
}
