/*
 * Declares injection into BlackListActivity. Its Builder stores a ToggleView through setModule and
 * an AppComponent through setAppComponent; the default appComponent() and view() only forward to
 * those two, so callers may use either name before build().
 */
package com.example.df.zhiyun.di.component3;

import com.example.df.zhiyun.di.module3.ToggleView;
import com.example.df.zhiyun.my.mvp.ui.activity.BlackListActivity;
import com.jess.arms.di.component.AppComponent;

public interface BlackListComponent {
    void inject(BlackListActivity activity);

    interface Builder {
        Builder setModule(ToggleView view);

        Builder setAppComponent(AppComponent component);

        /** The names BlackListActivity calls. */
        default Builder appComponent(AppComponent component) {
            return setAppComponent(component);
        }

        default Builder view(ToggleView view) {
            return setModule(view);
        }

        BlackListComponent build();
    }
}
