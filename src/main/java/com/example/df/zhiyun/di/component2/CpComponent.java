/*
 * Dagger component contract that injects a CpFragment; its builder takes an AppComponent and a
 * ReportActivityView, and DaggerCpComponent implements it and requires both before build.
 */
package com.example.df.zhiyun.di.component2;

import com.example.df.zhiyun.mvp.contract2.ReportActivityView;
import com.example.df.zhiyun.machine.mvp.ui.fragment.CpFragment;
import com.jess.arms.di.component.AppComponent;

public interface CpComponent {
    void inject(CpFragment cpFragment);

    interface CpComponentBuilder {
        CpComponentBuilder appComponent(AppComponent appComponent);

        CpComponent build();

        CpComponentBuilder reportActivityView(ReportActivityView reportActivityView);
    }
}
