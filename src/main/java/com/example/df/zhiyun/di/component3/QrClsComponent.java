/*
 * Declares injection into QrClsActivity. Its builder must be given the app component and a QrView
 * before build.
 */
package com.example.df.zhiyun.di.component3;

import com.example.df.zhiyun.di.module3.QrView;
import com.example.df.zhiyun.my.mvp.ui.activity.QrClsActivity;
import com.jess.arms.di.component.AppComponent;

/** Injects QrClsActivity (QrClsComponentFactory). */
public interface QrClsComponent {
    void inject(QrClsActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(QrView view);

        QrClsComponent build();
    }
}
