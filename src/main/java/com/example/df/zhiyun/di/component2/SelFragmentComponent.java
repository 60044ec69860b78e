/*
 * Declares the injection contract for SelFragment: a builder takes the AppComponent and a
 * HomeworkActivityView, build returns the component, and inject receives the fragment.
 */
package com.example.df.zhiyun.di.component2;

import com.example.df.zhiyun.mvp.contract2.HomeworkActivityView;
import com.example.df.zhiyun.machine.mvp.ui.fragment.SelFragment;
import com.jess.arms.di.component.AppComponent;

public interface SelFragmentComponent {
    void inject(SelFragment fragment);

    interface Builder {

        Builder appComponent(AppComponent appComponent);

        Builder view(HomeworkActivityView view);

        SelFragmentComponent build();
    }
}
