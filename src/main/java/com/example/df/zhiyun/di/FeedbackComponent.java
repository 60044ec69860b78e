package com.example.df.zhiyun.di;

import com.example.df.zhiyun.contract4.HelpActivityContract;
import com.example.df.zhiyun.setting.mvp.ui.activity.FeedbackActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * Injects FeedbackActivity. The builder needs the view and an AppComponent before build().
 */
public interface FeedbackComponent {
    void inject(FeedbackActivity activity);

    interface Builder {

        FeedbackComponent.Builder feedbackModule(HelpActivityContract view);

        FeedbackComponent.Builder appComponent(AppComponent appComponent);

        FeedbackComponent build();
    }
}
