/*
 * Declares injection into ClsMemberActivity. Its Builder stores a PagedView through setModule and
 * an AppComponent through setAppComponent; the default appComponent() and view() only forward to
 * those two, so callers may use either name before build().
 */
package com.example.df.zhiyun.di.component3;

import com.example.df.zhiyun.di.module3.PagedView;
import com.example.df.zhiyun.my.mvp.ui.activity.ClsMemberActivity;
import com.jess.arms.di.component.AppComponent;

public interface ClsMemberComponent {
    void inject(ClsMemberActivity activity);

    interface Builder {
        Builder setModule(PagedView view);

        Builder setAppComponent(AppComponent component);

        /** The names ClsMemberActivity calls. */
        default Builder appComponent(AppComponent component) {
            return setAppComponent(component);
        }

        default Builder view(PagedView view) {
            return setModule(view);
        }

        ClsMemberComponent build();
    }
}
