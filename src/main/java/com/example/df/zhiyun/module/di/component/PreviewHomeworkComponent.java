/*
 * Declares the injection contract for PreviewHomeworkActivity and a builder that takes the
 * AppComponent and a QuestionListView before build.
 */
package com.example.df.zhiyun.module.di.component;

import com.example.df.zhiyun.contract3.QuestionListView;
import com.example.df.zhiyun.preview.mvp.ui.activity.PreviewHomeworkActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * Wires PreviewHomeworkActivity (question-by-question preview of a homework with analyses).
 */
public interface PreviewHomeworkComponent {
    /**
     * Fills the given activity's injected members from this component's graph.
     */
    void inject(PreviewHomeworkActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(QuestionListView view);

        PreviewHomeworkComponent build();
    }
}
