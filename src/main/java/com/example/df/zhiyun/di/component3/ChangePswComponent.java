/*
 * Declares injection into ChangePswActivity. Its Builder stores a CountdownView through setModule
 * and an AppComponent through setAppComponent; the default appComponent() and view() only forward
 * to those two, so callers may use either name before calling build().
 */
package com.example.df.zhiyun.di.component3;

import com.example.df.zhiyun.di.module3.CountdownView;
import com.example.df.zhiyun.my.mvp.ui.activity.ChangePswActivity;
import com.jess.arms.di.component.AppComponent;

public interface ChangePswComponent {
    void inject(ChangePswActivity activity);

    interface Builder {
        Builder setModule(CountdownView view);

        Builder setAppComponent(AppComponent component);

        /** The names ChangePswActivity calls. */
        default Builder appComponent(AppComponent component) {
            return setAppComponent(component);
        }

        default Builder view(CountdownView view) {
            return setModule(view);
        }

        ChangePswComponent build();
    }
}
