/*
 * Supplies the "name" string for a ListenerActivityView. On each get() it takes a view from the
 * provider and reads the extra through IntentExtras.provideIntentName.
 */
package com.example.df.zhiyun.di.provider;

import com.example.df.zhiyun.mvp.contract2.ListenerActivityView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ActivityNameFactory implements Factory<String> {
    private final Provider<ListenerActivityView> provider;

    public ActivityNameFactory(Provider<ListenerActivityView> provider) {
        this.provider = provider;
    }

    @Override
    public String get() {
        return provideString(this.provider.get());
    }

    public static ActivityNameFactory create(Provider<ListenerActivityView> provider) {
        return new ActivityNameFactory(provider);
    }

    /**
     * This static form works without a Provider. A null name makes checkNotNull throw a
     * NullPointerException with the message below rather than injecting null.
     */
    public static String provideString(ListenerActivityView instance) {
        return Preconditions.checkNotNull(IntentExtras.provideIntentName(instance), "Cannot return null from a non-@Nullable @Provides method");
    }
}
