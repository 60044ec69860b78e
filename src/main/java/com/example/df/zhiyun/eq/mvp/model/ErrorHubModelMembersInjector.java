/*
 * Assigns Gson and Application straight into ErrorHubModel's package-private fields.
 * ErrorHubModelFactory relies on these static methods, and the instance method injectMembers
 * changes nothing.
 */
package com.example.df.zhiyun.eq.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class ErrorHubModelMembersInjector implements dagger.MembersInjector<ErrorHubModel> {
    public static void injectGson(ErrorHubModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(ErrorHubModel instance, Application application) {
        instance.application = application;
    }

    @Override
    public void injectMembers(ErrorHubModel instance) {
        // Do nothing.
    }
}
