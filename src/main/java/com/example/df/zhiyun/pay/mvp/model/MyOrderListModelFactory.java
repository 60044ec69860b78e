package com.example.df.zhiyun.pay.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.c.k;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for {@link MyOrderListModel}.
 */
public final class MyOrderListModelFactory implements Factory<MyOrderListModel> {
  private final Provider<k> modelProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public MyOrderListModelFactory(
      Provider<k> modelProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {  
    this.modelProvider = modelProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override 
  public MyOrderListModel get() {  
    MyOrderListModel instance = new MyOrderListModel(modelProvider.get());
    MyOrderListModel_MembersInjector.injectGson(instance, gsonProvider.get());
    MyOrderListModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static MyOrderListModelFactory create(
      Provider<k> modelProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {  
    return new MyOrderListModelFactory(modelProvider, gsonProvider, applicationProvider);
  }
}
