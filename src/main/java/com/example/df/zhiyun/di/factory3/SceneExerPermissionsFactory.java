/*
 * Supplies the runtime permission requester for the scene exercise screen. get() resolves the
 * SceneView and calls SceneExerModule.provideRxPermissions, a method named differently from this
 * factory's providePermissions. The value is resolved on every call.
 */
package com.example.df.zhiyun.di.factory3;

import com.example.df.zhiyun.oral.mvp.contract.SceneView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SceneExerPermissionsFactory implements Factory<RxPermissions> {
    private final Provider<SceneView> providerProvider;

    public SceneExerPermissionsFactory(Provider<SceneView> providerProvider) {

        this.providerProvider = providerProvider;
    }

    public static SceneExerPermissionsFactory create(Provider<SceneView> provider) {
        return new SceneExerPermissionsFactory(provider);
    }

    public static RxPermissions providePermissions(SceneView provider) {
        RxPermissions provideRxPermissions = SceneExerModule.provideRxPermissions(provider);
        // If the module returns null, Preconditions.checkNotNull throws a NullPointerException
        // with this message.
        return Preconditions.checkNotNull(provideRxPermissions, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RxPermissions get() {
        return providePermissions(providerProvider.get());
    }
}
