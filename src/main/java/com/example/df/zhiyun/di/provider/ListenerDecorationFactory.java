/*
 * Supplies a divider decoration for an ActivityView by handing the provider's view to
 * ListenerAdapterModule.createDivider and null-checking the result.
 */
package com.example.df.zhiyun.di.provider;

import android.support.v7.widget.RecyclerView;

import com.example.df.zhiyun.mvp.contract2.ActivityView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ListenerDecorationFactory implements Factory<RecyclerView.ItemDecoration> {
    private final Provider<ActivityView> provider;

    public ListenerDecorationFactory(Provider<ActivityView> provider) {
        this.provider = provider;
    }

    @Override
    public RecyclerView.ItemDecoration get() {
        return provideDecoration(this.provider.get());
    }

    public static ListenerDecorationFactory create(Provider<ActivityView> provider) {
        return new ListenerDecorationFactory(provider);
    }

    /**
     * createDivider resolves R.color.divider against view.getActivity(), so the view's activity
     * must be reachable when this runs. A new decoration is built on each call.
     */
    public static RecyclerView.ItemDecoration provideDecoration(ActivityView view) {
        return Preconditions.checkNotNull(ListenerAdapterModule.createDivider(view), "Cannot return null from a non-@Nullable @Provides method");
    }
}
