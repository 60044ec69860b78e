/*
 * Supplies the screen title for oral screens. get() resolves the OralView and hands it to
 * OralModule.provideTitle, which reads the "title" extra from the activity's starting intent.
 */
package com.example.df.zhiyun.di.factory3;

import com.example.df.zhiyun.oral.mvp.contract.OralView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OralTitleFactory implements Factory<String> {
    private final Provider<OralView> providerProvider;

    public OralTitleFactory(Provider<OralView> providerProvider) {

        this.providerProvider = providerProvider;
    }

    public static OralTitleFactory create(Provider<OralView> provider) {
        return new OralTitleFactory(provider);
    }

    public static String provideTitle(OralView provider) {
        String str = OralModule.provideTitle(provider);
        // If the extra lookup yields null, this throws a NullPointerException, so any launcher
        // must put a "title" extra on the intent.
        return Preconditions.checkNotNull(str, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public String get() {
        return provideTitle(providerProvider.get());
    }
}
