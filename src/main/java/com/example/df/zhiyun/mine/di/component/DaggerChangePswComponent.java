package com.example.df.zhiyun.mine.di.component;

import com.example.df.zhiyun.di.component3.ChangePswComponent;
import com.example.df.zhiyun.di.component3.ChangePswComponent2;

/** The name ChangePswActivity builds its component by: ChangePswComponent2 does the wiring. */
public final class DaggerChangePswComponent {
  private DaggerChangePswComponent() {
  }

  public static ChangePswComponent.Builder builder() {
    return ChangePswComponent2.builder();
  }
}
