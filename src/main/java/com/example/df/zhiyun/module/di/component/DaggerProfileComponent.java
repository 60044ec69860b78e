package com.example.df.zhiyun.module.di.component;

import com.example.df.zhiyun.di.component3.ProfileComponent;
import com.example.df.zhiyun.di.component3.ProfileComponentImpl;

/** The name ProfileActivity builds its component by: ProfileComponentImpl does the wiring. */
public final class DaggerProfileComponent {
  private DaggerProfileComponent() {
  }

  public static ProfileComponent.Builder builder() {
    return ProfileComponentImpl.builder();
  }
}
