/*
 * Declares how a WebActivity gets its dependencies. The builder needs an AnalyDetailView as the
 * module and an AppComponent before build returns a component that can fill the activity.
 */
package com.example.df.zhiyun.analysis.component;

import com.example.df.zhiyun.analysis.mvp.contract.AnalyDetailView;
import com.example.df.zhiyun.common.mvp.ui.activity.WebActivity;
import com.jess.arms.di.component.AppComponent;

public interface AnalyDetailComponent {

    void inject(WebActivity webActivity);

    interface Builder {

        AnalyDetailComponent.Builder module(AnalyDetailView view);

        AnalyDetailComponent.Builder appComponent(AppComponent appComponent);

        AnalyDetailComponent build();

    }

}
