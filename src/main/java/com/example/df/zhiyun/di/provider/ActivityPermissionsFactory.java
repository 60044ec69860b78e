/*
 * Supplies an RxPermissions bound to the current QuestionActivityView. get() takes the view from
 * the provider and passes it to ActivityModule.createPermissions, guarding the result against
 * null.
 */
package com.example.df.zhiyun.di.provider;

import com.example.df.zhiyun.mvp.contract2.QuestionActivityView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ActivityPermissionsFactory implements Factory<RxPermissions> {
    private final Provider<QuestionActivityView> provider;

    public ActivityPermissionsFactory(Provider<QuestionActivityView> provider) {
        this.provider = provider;
    }

    @Override
    public RxPermissions get() {
        return providePermissions(this.provider.get());
    }

    public static ActivityPermissionsFactory create(Provider<QuestionActivityView> provider) {
        return new ActivityPermissionsFactory(provider);
    }

    /**
     * createPermissions casts the view to FragmentActivity. A view of any other type fails with
     * ClassCastException before the null check runs.
     */
    public static RxPermissions providePermissions(QuestionActivityView instance) {
        return Preconditions.checkNotNull(ActivityModule.createPermissions(instance), "Cannot return null from a non-@Nullable @Provides method");
    }
}
