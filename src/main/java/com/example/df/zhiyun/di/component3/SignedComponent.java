/*
 * Declares injection into SignedActivity; its Builder takes an AdapterView and an AppComponent
 * before build(), and the default view() only forwards to adapterView(), so either name sets the
 * same value.
 */
package com.example.df.zhiyun.di.component3;

import com.example.df.zhiyun.di.module3.AdapterView;
import com.example.df.zhiyun.my.mvp.ui.activity.SignedActivity;
import com.jess.arms.di.component.AppComponent;

public interface SignedComponent {
    void inject(SignedActivity activity);

    interface Builder {
        Builder adapterView(AdapterView view);

        Builder appComponent(AppComponent component);

        SignedComponent build();

        /** The name SignedActivity calls. */
        default Builder view(AdapterView view) {
            return adapterView(view);
        }
    }
}
