/*
 * Declares the injector for CardActivity, with a builder that takes a QuestionListView and an
 * AppComponent, both needed before build() returns the component.
 */
package com.example.df.zhiyun.di.component5;

import com.example.df.zhiyun.mvp.contract3.QuestionListView;
import com.example.df.zhiyun.paper.mvp.ui.activity.CardActivity;
import com.jess.arms.di.component.AppComponent;

public interface CardComponent {

    void inject(CardActivity cardActivity);

    interface Builder{
        Builder setModule(QuestionListView module);

        Builder setAppComponent(AppComponent component);

        CardComponent build();
    }

}
