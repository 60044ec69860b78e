/*
 * Static setters that place Gson and Application into ErrorListModel's package-private fields.
 * ErrorListModelFactory calls them after construction, and injectMembers performs no assignment of
 * its own.
 */
package com.example.df.zhiyun.eq.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class ErrorListModelMembersInjector implements dagger.MembersInjector<ErrorListModel> {
    public static void injectGson(ErrorListModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(ErrorListModel instance, Application application) {
        instance.application = application;
    }

    @Override
    public void injectMembers(ErrorListModel instance) {
        // Do nothing.
    }
}
