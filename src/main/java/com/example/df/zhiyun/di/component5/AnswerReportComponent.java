/*
 * Declares the injector for AnswerReportActivity and its builder. The builder must receive both a
 * CardSubmitView and an AppComponent before build() can return the component.
 */
package com.example.df.zhiyun.di.component5;

import com.example.df.zhiyun.mvp.contract3.CardSubmitView;
import com.example.df.zhiyun.paper.mvp.ui.activity.AnswerReportActivity;
import com.jess.arms.di.component.AppComponent;

public interface AnswerReportComponent {

    void inject(AnswerReportActivity answerReportActivity);

    interface Builder {

        Builder setModule(CardSubmitView view);

        Builder setAppComponent(AppComponent component);

        AnswerReportComponent build();

        /** The names AnswerReportActivity builds the component by. */
        default Builder appComponent(AppComponent component) {
            return setAppComponent(component);
        }

        /**
         * Pass-through alias for setModule, so either name can be chained on the same builder and
         * sets the same value.
         */
        default Builder module(CardSubmitView view) {
            return setModule(view);
        }
    }
}
