/*
 * Provides the class screen's backing MyClsItem list. One shared INSTANCE serves every request,
 * and each get call asks MyClsModule.provideMyClsList for a fresh empty ArrayList.
 */
package com.example.df.zhiyun.di.factory2;

import com.example.df.zhiyun.my.mvp.model.entity.MyClsItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class MyClsListFactory implements Factory<List<MyClsItem>> {
  /**
   * The factory has no fields, so the single instance can be reused by all callers.
   */
  private static final MyClsListFactory INSTANCE = new MyClsListFactory();

  @Override
  public List<MyClsItem> get() {
    return provideList();
  }

  public static MyClsListFactory getInstance() {
    return INSTANCE;
  }

  public static List<MyClsItem> provideList() {
    return Preconditions.checkNotNull(
        MyClsModule.provideMyClsList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
