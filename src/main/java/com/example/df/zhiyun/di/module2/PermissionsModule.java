/*
 * Creates an RxPermissions for a MessageView, which must be a FragmentActivity for the cast to
 * succeed.
 */
package com.example.df.zhiyun.di.module2;

import android.support.v4.app.FragmentActivity;

import com.example.df.zhiyun.contract.MessageView;
import com.tbruyelle.rxpermissions2.RxPermissions;

public abstract class PermissionsModule {

  static RxPermissions providePermissions(MessageView view) {
    return new RxPermissions((FragmentActivity) view);
  }

}
