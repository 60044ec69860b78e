package com.example.df.zhiyun.di;

import com.example.df.zhiyun.contract4.ScoreViewContract;
import com.example.df.zhiyun.setting.mvp.ui.activity.PrivatyProtocolActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * Injects PrivatyProtocolActivity. The builder needs the view and an AppComponent before build().
 */
public interface PrivatyProtocolComponent {
    void inject(PrivatyProtocolActivity activity);

    interface Builder {

        PrivatyProtocolComponent.Builder view(ScoreViewContract view);

        PrivatyProtocolComponent.Builder appComponent(AppComponent appComponent);

        PrivatyProtocolComponent build();
    }
}
