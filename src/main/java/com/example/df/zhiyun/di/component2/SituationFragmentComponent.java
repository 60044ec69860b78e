/*
 * Declares how SituationFragment receives its dependencies: the builder collects a QuestionView
 * and the AppComponent, build yields the component, and inject takes the fragment to populate.
 */
package com.example.df.zhiyun.di.component2;

import com.example.df.zhiyun.mvp.contract2.QuestionView;
import com.example.df.zhiyun.machine.mvp.ui.fragment.SituationFragment;
import com.jess.arms.di.component.AppComponent;

public interface SituationFragmentComponent {
    void inject(SituationFragment fragment);

    interface Builder {
        SituationFragmentComponent.Builder view(QuestionView view);
        SituationFragmentComponent.Builder appComponent(AppComponent appComponent);
        SituationFragmentComponent build();
    }
}
