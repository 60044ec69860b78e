/*
 * Supplies the oral training id for oral screens. get() resolves the OralView and calls
 * OralModule.provideOralTrainId, which reads the "oralTrainId" extra of the activity's starting
 * intent.
 */
package com.example.df.zhiyun.di.factory3;

import com.example.df.zhiyun.oral.mvp.contract.OralView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OralTrainIdFactory implements Factory<String> {
    private final Provider<OralView> providerProvider;

    public OralTrainIdFactory(Provider<OralView> providerProvider) {

        this.providerProvider = providerProvider;
    }

    public static OralTrainIdFactory create(Provider<OralView> provider) {
        return new OralTrainIdFactory(provider);
    }

    public static String provideOralTrainId(OralView provider) {
        String str = OralModule.provideOralTrainId(provider);
        // A null lookup result becomes a NullPointerException here, so the launching intent must
        // carry "oralTrainId" for injection to succeed.
        return Preconditions.checkNotNull(str, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public String get() {
        return provideOralTrainId(providerProvider.get());
    }
}
