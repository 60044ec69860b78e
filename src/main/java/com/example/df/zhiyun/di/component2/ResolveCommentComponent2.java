/*
 * Declares the injector for ResolveCommentActivity: the Builder takes the app-level component and
 * a CommentListView, then build() returns the component whose inject fills that activity.
 */
package com.example.df.zhiyun.di.component2;

import com.example.df.zhiyun.mvp.contract2.CommentListView;
import com.example.df.zhiyun.machine.mvp.ui.activity.ResolveCommentActivity;

public interface ResolveCommentComponent2 {
    void inject(ResolveCommentActivity activity);


    interface Builder {
        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);//设置请求其他component接口

        Builder module(CommentListView view);

        ResolveCommentComponent2 build();
    }

}
