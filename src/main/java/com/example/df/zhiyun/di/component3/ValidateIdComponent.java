/*
 * Declares injection into ValidateIdActivity; its Builder takes a QrCodeView and an AppComponent
 * before build(), and the default view() only forwards to qrCodeView(), so either name sets the
 * same value.
 */
package com.example.df.zhiyun.di.component3;

import com.example.df.zhiyun.di.module3.QrCodeView;
import com.example.df.zhiyun.my.mvp.ui.activity.ValidateIdActivity;
import com.jess.arms.di.component.AppComponent;

public interface ValidateIdComponent {
    void inject(ValidateIdActivity activity);

    interface Builder {
        Builder qrCodeView(QrCodeView view);

        Builder appComponent(AppComponent component);

        ValidateIdComponent build();

        /** The name ValidateIdActivity calls. */
        default Builder view(QrCodeView view) {
            return qrCodeView(view);
        }
    }
}
