/*
 * Builder collects an AppComponent and an AnswerSheetView, build() turns them into this component,
 * and inject then takes the HWsepFragment whose dependencies it supplies.
 */
package com.example.df.zhiyun.di.component5;

import com.example.df.zhiyun.mvp.contract3.AnswerSheetView;
import com.example.df.zhiyun.paper.mvp.ui.fragment.HWsepFragment;
import com.jess.arms.di.component.AppComponent;

public interface HWsepFragmentComponent {
    void inject(HWsepFragment fragment);

    interface Builder {
        HWsepFragmentComponent build();

        Builder setAppComponent(AppComponent appComponent);

        Builder setModule(AnswerSheetView view);
    }

}
