package com.example.df.zhiyun.plan.di.component;

import com.example.df.zhiyun.plan.di.module.BaseViewContract;
import com.example.df.zhiyun.plan.mvp.ui.activity.DesignActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * The plan screen's graph (DaggerDesignComponent): presenter, title and parent id from the intent.
 */
public interface DesignComponent {
    void inject(DesignActivity activity);

    interface Builder {
        Builder designModule(BaseViewContract view);

        Builder appComponent(AppComponent appComponent);

        DesignComponent build();
    }
}
