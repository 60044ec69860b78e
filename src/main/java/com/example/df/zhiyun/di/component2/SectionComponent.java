/*
 * Dagger component contract that injects a SectionFragment; its Builder takes an AppComponent and
 * an AnswerView, then builds the component.
 */
package com.example.df.zhiyun.di.component2;

import com.example.df.zhiyun.mvp.contract2.AnswerView;
import com.example.df.zhiyun.machine.mvp.ui.fragment.SectionFragment;
import com.jess.arms.di.component.AppComponent;

public interface SectionComponent {
    void inject(SectionFragment sectionFragment);

    interface Builder {
        SectionComponent build();

        Builder appComponent(AppComponent appComponent);

        Builder answerView(AnswerView answerView);
    }
}
