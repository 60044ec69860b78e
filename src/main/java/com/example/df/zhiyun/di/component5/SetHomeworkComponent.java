/*
 * Declares the injector for SetHomeworkActivity. Its builder takes an AnswerView and an
 * AppComponent, and build() returns the component that performs the injection.
 */
package com.example.df.zhiyun.di.component5;

import com.example.df.zhiyun.mvp.contract3.AnswerView;
import com.example.df.zhiyun.paper.mvp.ui.activity.SetHomeworkActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * 设置作业
 */
public interface SetHomeworkComponent {
    void inject(SetHomeworkActivity homeworkPicDetailActivity);

    interface Builder{
        Builder setModule(AnswerView answerView);

        Builder setAppComponent(AppComponent component);

        SetHomeworkComponent build();
    }
}
