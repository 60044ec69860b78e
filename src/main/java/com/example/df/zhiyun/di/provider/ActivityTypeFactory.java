/*
 * Supplies the "type" integer of a ListenerActivityView through IntentExtras.provideIntentType,
 * taking a view from the provider on each get().
 */
package com.example.df.zhiyun.di.provider;

import com.example.df.zhiyun.mvp.contract2.ListenerActivityView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ActivityTypeFactory implements Factory<Integer> {
    private final Provider<ListenerActivityView> provider;

    public ActivityTypeFactory(Provider<ListenerActivityView> provider) {
        this.provider = provider;
    }

    @Override
    public Integer get() {
        return provideInteger(this.provider.get());
    }

    public static ActivityTypeFactory create(Provider<ListenerActivityView> provider) {
        return new ActivityTypeFactory(provider);
    }

    /**
     * provideIntentType defaults to 0 when the intent lacks "type", so the boxed value is never
     * null and this check always passes. A missing extra and an explicit 0 therefore look the
     * same.
     */
    public static Integer provideInteger(ListenerActivityView instance) {
        return Preconditions.checkNotNull(IntentExtras.provideIntentType(instance), "Cannot return null from a non-@Nullable @Provides method");
    }
}
