/*
 * Supplies the "id" string for a ListenerActivityView. On each get() it takes the view from the
 * provider and reads the extra through IntentExtras.provideIntentId.
 */
package com.example.df.zhiyun.di.provider;

import com.example.df.zhiyun.mvp.contract2.ListenerActivityView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ActivityIdFactory implements Factory<String> {
    private final Provider<ListenerActivityView> provider;

    public ActivityIdFactory(Provider<ListenerActivityView> provider) {
        this.provider = provider;
    }

    @Override
    public String get() {
        return provideString(this.provider.get());
    }

    public static ActivityIdFactory create(Provider<ListenerActivityView> provider) {
        return new ActivityIdFactory(provider);
    }

    /**
     * The view must be an Activity because provideIntentId casts it. A null id makes checkNotNull
     * throw a NullPointerException with the message below, so injection fails instead of yielding
     * null.
     */
    public static String provideString(ListenerActivityView instance) {
        return Preconditions.checkNotNull(IntentExtras.provideIntentId(instance), "Cannot return null from a non-@Nullable @Provides method");
    }
}
