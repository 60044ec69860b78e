/*
 * Dagger component contract that injects a ResolveSitFragment; its Builder takes an AppComponent
 * and a MediaView, then builds the component.
 */
package com.example.df.zhiyun.di.component2;

import com.example.df.zhiyun.mvp.contract2.MediaView;
import com.example.df.zhiyun.machine.mvp.ui.fragment.ResolveSitFragment;
import com.jess.arms.di.component.AppComponent;

public interface ResolveSitComponent {
    void inject(ResolveSitFragment resolveSitFragment);

    interface Builder {
        ResolveSitComponent build();

        Builder appComponent(AppComponent appComponent);

        Builder mediaView(MediaView mediaView);
    }
}
