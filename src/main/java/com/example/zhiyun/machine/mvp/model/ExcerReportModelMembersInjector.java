/*
 * Assigns Gson and Application to an ExcerReportModel's package-private fields through static
 * setters, which ExcerReportModelFactory calls right after construction; injectMembers itself
 * changes nothing.
 */
package com.example.zhiyun.machine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class ExcerReportModelMembersInjector implements MembersInjector<ExcerReportModel> {

    // Fields are set through the static inject methods.
    @Override
    public void injectMembers(ExcerReportModel instance) {
    }

    public static void injectGson(ExcerReportModel instance, Gson gson) {
        instance.gson = gson;
    }
    public static void injectApplication(ExcerReportModel instance, Application application) {
        instance.application = application;
    }
}
