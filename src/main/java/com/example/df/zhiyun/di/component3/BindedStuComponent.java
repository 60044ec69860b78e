/*
 * Declares injection into BindedStuActivity; its Builder takes a SimpleView and an AppComponent
 * before build(), and the default view() simply forwards to simpleView(), so either name sets the
 * same value.
 */
package com.example.df.zhiyun.di.component3;

import com.example.df.zhiyun.di.module3.SimpleView;
import com.example.df.zhiyun.my.mvp.ui.activity.BindedStuActivity;
import com.jess.arms.di.component.AppComponent;

public interface BindedStuComponent {
    void inject(BindedStuActivity activity);

    interface Builder {
        Builder simpleView(SimpleView view);

        Builder appComponent(AppComponent component);

        BindedStuComponent build();

        /** The name BindedStuActivity calls. */
        default Builder view(SimpleView view) {
            return simpleView(view);
        }
    }
}
