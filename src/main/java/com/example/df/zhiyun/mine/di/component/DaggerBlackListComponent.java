package com.example.df.zhiyun.mine.di.component;

import com.example.df.zhiyun.di.component3.BlackListComponent;
import com.example.df.zhiyun.di.component3.BlackListComponent2;

/** The name BlackListActivity builds its component by: BlackListComponent2 does the wiring. */
public final class DaggerBlackListComponent {
  private DaggerBlackListComponent() {
  }

  public static BlackListComponent.Builder builder() {
    return BlackListComponent2.builder();
  }
}
