// Stand-in for MVPArms (com.jess.arms), not served by any registry: the hooks of an MVPArms activity.
package com.jess.arms.base.delegate;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.jess.arms.di.component.AppComponent;

public interface IActivity {
    /** Builds the screen's Dagger component and injects the activity; runs inside super.onCreate, before the layout. */
    void setupActivityComponent(@NonNull AppComponent appComponent);

    /** Whether the activity is registered with AndroidEventBus while it lives. */
    boolean useEventBus();

    /** Layout resource id (0: the activity sets its content itself). */
    int initView(@Nullable Bundle savedInstanceState);

    void initData(@Nullable Bundle savedInstanceState);

    /** Whether fragment lifecycle callbacks are registered on this activity's FragmentManager. */
    boolean useFragment();
}
