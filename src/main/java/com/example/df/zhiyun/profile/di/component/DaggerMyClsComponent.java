package com.example.df.zhiyun.profile.di.component;

import com.example.df.zhiyun.di.component3.MyClsComponent;
import com.example.df.zhiyun.di.component3.MyClsComponentImpl;

/** The name MyClsActivity builds its component by: MyClsComponentImpl does the wiring. */
public final class DaggerMyClsComponent {
  private DaggerMyClsComponent() {
  }

  public static MyClsComponent.Builder builder() {
    return MyClsComponentImpl.builder();
  }
}
