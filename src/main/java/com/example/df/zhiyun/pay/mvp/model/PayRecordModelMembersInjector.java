/*
 * Sets PayRecordModel's gson and application fields by direct assignment, which works because
 * those fields are visible within this package. injectMembers leaves the instance untouched.
 */
package com.example.df.zhiyun.pay.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class PayRecordModelMembersInjector implements MembersInjector<PayRecordModel> {
  @Override
  public void injectMembers(PayRecordModel instance) {
    // Do nothing.
  }

    public static void injectGson(PayRecordModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(PayRecordModel instance, Application application) {
        instance.application = application;
    }
}
