// Stand-in for MVPArms (com.jess.arms), not served by any registry: the hooks of an MVPArms fragment.
package com.jess.arms.base.delegate;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.di.component.AppComponent;

public interface IFragment {
    /** Builds the screen's Dagger component and injects the fragment; runs when the fragment is attached. */
    void setupFragmentComponent(@NonNull AppComponent appComponent);

    boolean useEventBus();

    View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    void initData(@Nullable Bundle savedInstanceState);

    /** Lets the outside hand the fragment some data. */
    void setData(@Nullable Object data);
}
