/*
 * Assigns Gson and Application to a SituationModel's package-private fields through static
 * methods, which SituationModelFactory calls right after construction; injectMembers changes
 * nothing.
 */
package com.example.zhiyun.machine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class SituationModelMembersInjector implements MembersInjector<SituationModel> {

    // Fields are set through the static inject methods.
    @Override
    public void injectMembers(SituationModel instance) {
    }

    public static void injectGson(SituationModel instance, Gson gson) {
        instance.gson = gson;
    }
    public static void injectApplication(SituationModel instance, Application application) {
        instance.application = application;
    }
}
