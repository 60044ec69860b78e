package com.example.df.zhiyun.plan.di.component;

import com.example.df.zhiyun.plan.di.module.ContextViewContract;
import com.example.df.zhiyun.plan.mvp.ui.fragment.PlanListFragment;
import com.jess.arms.di.component.AppComponent;

/**
 * The plan list page's graph (DaggerPlanListComponent): children of one plan node.
 */
public interface PlanListComponent {
    void inject(PlanListFragment fragment);

    interface Builder {
        Builder view(ContextViewContract view);

        Builder appComponent(AppComponent appComponent);

        PlanListComponent build();
    }
}
