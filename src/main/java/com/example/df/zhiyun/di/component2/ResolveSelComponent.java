/*
 * Dagger component contract that injects a ResolveSelFragment; its builder accepts an AppComponent
 * and a ReportView before build produces the component.
 */
package com.example.df.zhiyun.di.component2;

import com.example.df.zhiyun.mvp.contract2.ReportView;
import com.example.df.zhiyun.machine.mvp.ui.fragment.ResolveSelFragment;
import com.jess.arms.di.component.AppComponent;

public interface ResolveSelComponent {
    void inject(ResolveSelFragment resolveSelFragment);

    interface ResolveSelComponentBuilder {
        ResolveSelComponentBuilder appComponent(AppComponent appComponent);

        ResolveSelComponent build();

        ResolveSelComponentBuilder reportView(ReportView reportView);
    }
}
