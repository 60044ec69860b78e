package com.example.df.zhiyun.di;

import com.example.df.zhiyun.contract4.CourseViewContract;
import com.example.df.zhiyun.setting.mvp.ui.activity.SettingActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * Injects SettingActivity. The builder needs the view and an AppComponent before build().
 */
public interface SettingComponent {
    void inject(SettingActivity activity);

    interface Builder {

        SettingComponent.Builder view(CourseViewContract view);

        SettingComponent.Builder appComponent(AppComponent appComponent);

        SettingComponent build();
    }
}
