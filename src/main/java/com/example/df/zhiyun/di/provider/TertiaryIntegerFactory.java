/*
 * Supplies an Integer for a ListenerView through SelFragment_MembersInjector.tertiaryInteger,
 * taking the view from the provider on each get().
 */
package com.example.df.zhiyun.di.provider;

import com.example.df.zhiyun.mvp.contract2.ListenerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TertiaryIntegerFactory implements Factory<Integer> {
    private final Provider<ListenerView> provider;

    public TertiaryIntegerFactory(Provider<ListenerView> provider) {
        this.provider = provider;
    }

    @Override
    public Integer get() {
        return provideInteger(this.provider.get());
    }

    public static TertiaryIntegerFactory create(Provider<ListenerView> provider) {
        return new TertiaryIntegerFactory(provider);
    }

    /**
     * This static form works without a Provider. A null result from tertiaryInteger fails here
     * with a NullPointerException carrying the message below instead of being injected.
     */
    public static Integer provideInteger(ListenerView instance) {
        return Preconditions.checkNotNull(SelFragment_MembersInjector.tertiaryInteger(instance), "Cannot return null from a non-@Nullable @Provides method");
    }
}
