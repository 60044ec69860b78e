/*
 * Sets the gson and application fields of a ListenerHeadModel through two static methods, which
 * ListenerHeadModelFactory calls after construction; injectMembers does nothing.
 */
package com.example.zhiyun.machine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class ListenerHeadModelMembersInjector implements MembersInjector<ListenerHeadModel> {

    // Fields are set through the static inject methods.
    @Override
    public void injectMembers(ListenerHeadModel instance) {
    }

    public static void injectGson(ListenerHeadModel instance, Gson gson) {
        instance.gson = gson;
    }
    public static void injectApplication(ListenerHeadModel instance, Application application) {
        instance.application = application;
    }
}
