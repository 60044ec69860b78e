/*
 * Declares how the book system screen is injected: a builder takes a BookView and an AppComponent,
 * and the built component fills a BookSystemActivity.
 */
package com.example.df.zhiyun.di.component;

import com.example.df.zhiyun.study.contract.BookView;
import com.example.df.zhiyun.book.mvp.ui.activity.BookSystemActivity;

public interface BookSystemComponent {
    void inject(BookSystemActivity activity);

    interface Builder {

        Builder module(BookView module);

        Builder appComponent(com.jess.arms.di.component.AppComponent component);

        BookSystemComponent build();
    }
}
