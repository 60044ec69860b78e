package com.example.df.zhiyun.module.di.component;

import com.example.df.zhiyun.contract3.AnswerView;
import com.example.df.zhiyun.preview.mvp.ui.activity.CardAnalyActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * 答题卡分析: injects CardAnalyActivity with the AnswerView and AppComponent given to the Builder.
 */
public interface CardAnalyComponent {
    void inject(CardAnalyActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(AnswerView view);

        CardAnalyComponent build();
    }
}
