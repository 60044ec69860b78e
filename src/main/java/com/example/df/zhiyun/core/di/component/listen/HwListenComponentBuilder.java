/*
 * Lists the steps for making a HwListenComponentFactory. Give an AppComponent and a FileView, in
 * either order, each call returning the builder for chaining, then call build().
 */
package com.example.df.zhiyun.core.di.component.listen;

import com.example.df.zhiyun.contract3.FileView;
import com.example.df.zhiyun.core.di.component.HwListenComponentFactory;
import com.jess.arms.di.component.AppComponent;

/**
 * Builder of the listening analysis page's component (HwListenComponentFactory).
 */
public interface HwListenComponentBuilder {
    HwListenComponentBuilder appComponent(AppComponent appComponent);

    HwListenComponentBuilder view(FileView view);

    HwListenComponentFactory build();
}
