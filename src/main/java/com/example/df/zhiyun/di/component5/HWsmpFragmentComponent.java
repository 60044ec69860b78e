/*
 * Declares the injector for HWsmpFragment, with a builder that collects a ReservedView and an
 * AppComponent before build() produces the component.
 */
package com.example.df.zhiyun.di.component5;

import com.example.df.zhiyun.mvp.contract3.ReservedView;
import com.example.df.zhiyun.paper.mvp.ui.fragment.HWsmpFragment;
import com.jess.arms.di.component.AppComponent;

public interface HWsmpFragmentComponent {
    void inject(HWsmpFragment hWsmpFragment);

    interface Builder {
        Builder setModule(ReservedView module);
        Builder setAppComponent(AppComponent appComponent);
        HWsmpFragmentComponent build();
    }


}
