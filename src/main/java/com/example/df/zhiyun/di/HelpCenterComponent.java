package com.example.df.zhiyun.di;

import com.example.df.zhiyun.contract4.SettingViewContract;
import com.example.df.zhiyun.setting.mvp.ui.activity.HelpCenterActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * Injects HelpCenterActivity. The builder needs the view and an AppComponent before build().
 */
public interface HelpCenterComponent {
    void inject(HelpCenterActivity activity);

    interface Builder {

        HelpCenterComponent.Builder helpCenterModule(SettingViewContract view);

        HelpCenterComponent.Builder appComponent(AppComponent appComponent);

        HelpCenterComponent build();
    }
}
