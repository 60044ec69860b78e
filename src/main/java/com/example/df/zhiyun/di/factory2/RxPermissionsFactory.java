/*
 * Each get() creates a new RxPermissions bound to the activity that hosts the view.
 */
package com.example.df.zhiyun.di.factory2;

import android.support.v4.app.FragmentActivity;

import com.example.df.zhiyun.di.module3.PermissionView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import javax.inject.Provider;

import dagger.internal.Factory;

/** RxPermissions of the PermissionView's activity. */
public final class RxPermissionsFactory implements Factory<RxPermissions> {
  private final Provider<PermissionView> viewProvider;

  public RxPermissionsFactory(Provider<PermissionView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    // The host activity must be a FragmentActivity, or the cast throws ClassCastException.
    return new RxPermissions((FragmentActivity) viewProvider.get().getHostActivity());
  }

  public static RxPermissionsFactory provideRxPermissions(Provider<PermissionView> viewProvider) {
    return new RxPermissionsFactory(viewProvider);
  }
}
