package com.example.df.zhiyun.plan.di.component;

import com.example.df.zhiyun.plan.di.module.EmptyViewContract;
import com.example.df.zhiyun.plan.mvp.ui.activity.PlanResourceActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * The plan resource screen's graph (DaggerPlanResourceComponent): the picture grid of one plan file.
 */
public interface PlanResourceComponent {
    void inject(PlanResourceActivity activity);

    interface Builder {
        Builder view(EmptyViewContract view);

        Builder appComponent(AppComponent appComponent);

        PlanResourceComponent build();
    }
}
