package com.example.df.zhiyun.mine.di.component;

import com.example.df.zhiyun.di.component3.ClsMemberComponent;
import com.example.df.zhiyun.di.component3.ClsMemberComponent2;

/** The name ClsMemberActivity builds its component by: ClsMemberComponent2 does the wiring. */
public final class DaggerClsMemberComponent {
  private DaggerClsMemberComponent() {
  }

  public static ClsMemberComponent.Builder builder() {
    return ClsMemberComponent2.builder();
  }
}
