/*
 * Supplies the runtime permission requester for oral screens. get() resolves the OralView and
 * hands it to OralModule.providePermissions, which builds an RxPermissions bound to that activity,
 * and a null result is rejected. Nothing is cached between calls.
 */
package com.example.df.zhiyun.di.factory3;

import com.example.df.zhiyun.oral.mvp.contract.OralView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OralPermissionsFactory implements Factory<RxPermissions> {
    private final Provider<OralView> providerProvider;

    public OralPermissionsFactory(Provider<OralView> providerProvider) {

        this.providerProvider = providerProvider;
    }

    public static OralPermissionsFactory create(Provider<OralView> provider) {
        return new OralPermissionsFactory(provider);
    }

    public static RxPermissions providePermissions(OralView provider) {
        // Here the view is cast to FragmentActivity, so an OralView that is only an Activity
        // throws ClassCastException, though the other oral factories accept it.
        RxPermissions permissions = OralModule.providePermissions(provider);
        return Preconditions.checkNotNull(permissions, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RxPermissions get() {
        return providePermissions(providerProvider.get());
    }
}
