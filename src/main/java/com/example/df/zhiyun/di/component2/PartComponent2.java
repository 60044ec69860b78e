/*
 * Declares the injector for PartFragment: the Builder takes the app-level component and a
 * CommentView, and build() returns the component whose inject fills the fragment.
 */
package com.example.df.zhiyun.di.component2;

import com.example.df.zhiyun.mvp.contract2.CommentView;
import com.example.df.zhiyun.machine.mvp.ui.fragment.PartFragment;

public interface PartComponent2 {
    void inject(PartFragment partFragment);


    interface Builder {
        PartComponent2.Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);//设置请求其他component接口

        PartComponent2.Builder module(CommentView view);

        PartComponent2 build();
    }
}
