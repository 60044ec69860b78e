/*
 * Declares the injector for CardSubmitActivity, with a builder that collects a BitmapView and an
 * AppComponent and then builds the component.
 */
package com.example.df.zhiyun.di.component5;

import com.example.df.zhiyun.mvp.contract3.BitmapView;
import com.example.df.zhiyun.paper.mvp.ui.activity.CardSubmitActivity;
import com.jess.arms.di.component.AppComponent;

public interface CardSubmitComponent {
    void inject(CardSubmitActivity cardSubmitActivity);

    interface Builder {
        Builder setModule(BitmapView bitmapView);

        Builder setAppComponent(AppComponent component);

        CardSubmitComponent build();
    }
}
