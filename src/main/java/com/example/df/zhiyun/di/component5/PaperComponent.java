/*
 * Contract for the fallback page's component: the builder takes an AppComponent and a view, and
 * build() returns the component.
 */
package com.example.df.zhiyun.di.component5;

import com.example.df.zhiyun.mvp.contract3.BlankView;
import com.example.df.zhiyun.paper.mvp.ui.fragment.HWEmptyFragment;
import com.jess.arms.di.component.AppComponent;

/**
 * Wires HWEmptyFragment, the fallback question page.
 */
public interface PaperComponent {
    void inject(HWEmptyFragment fragment);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(BlankView view);

        PaperComponent build();
    }
}
