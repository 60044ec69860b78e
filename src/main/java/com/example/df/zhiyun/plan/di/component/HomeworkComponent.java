/*
 * Declares the single injection entry point for HomeworkFragment and a builder that must receive
 * the fragment's SubjectViewContract view and the AppComponent before build() returns a component.
 */
package com.example.df.zhiyun.plan.di.component;

import com.example.df.zhiyun.plan.di.module.SubjectViewContract;
import com.example.df.zhiyun.plan.mvp.ui.fragment.HomeworkFragment;
import com.jess.arms.di.component.AppComponent;

/**
 * The lesson-plan tab's graph (DaggerHomeworkComponent): template list, subjects, adapter.
 */
public interface HomeworkComponent {
    void inject(HomeworkFragment fragment);

    interface Builder {
        Builder homeworkModule(SubjectViewContract view);

        Builder appComponent(AppComponent appComponent);

        HomeworkComponent build();
    }
}
