/*
 * Supplies an RxPermissions bound to the current screen. get() takes the MessageView, and
 * PermissionsModule casts it to FragmentActivity and wraps it in a new RxPermissions. A view that
 * isn't a FragmentActivity fails with ClassCastException, and each call makes a new instance.
 */
package com.example.df.zhiyun.di.module2;

import com.example.df.zhiyun.contract.MessageView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PermissionsFactory implements Factory<RxPermissions> {
  private final Provider<MessageView> providerProvider;

  public PermissionsFactory(Provider<MessageView> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public RxPermissions get() {
    return providePermissions(providerProvider.get());
  }

  public static PermissionsFactory create(Provider<MessageView> providerProvider) {
    return new PermissionsFactory(providerProvider);
  }

  public static RxPermissions providePermissions(MessageView provider) {
    return Preconditions.checkNotNull(PermissionsModule.providePermissions(provider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
