/*
 * Dagger component contract that injects a ResolveRecordFragment; its builder accepts an
 * AppComponent and a ResultView before build produces the component.
 */
package com.example.df.zhiyun.di.component2;

import com.example.df.zhiyun.mvp.contract2.ResultView;
import com.example.df.zhiyun.machine.mvp.ui.fragment.ResolveRecordFragment;
import com.jess.arms.di.component.AppComponent;

public interface ResolveRecordComponent {
    void inject(ResolveRecordFragment resolveRecordFragment);

    interface ResolveRecordComponentBuilder {
        ResolveRecordComponentBuilder appComponent(AppComponent appComponent);

        ResolveRecordComponent build();

        ResolveRecordComponentBuilder resultView(ResultView resultView);
    }
}
