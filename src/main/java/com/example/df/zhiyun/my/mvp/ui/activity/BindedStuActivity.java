package com.example.df.zhiyun.my.mvp.ui.activity;

import android.support.annotation.NonNull;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.df.zhiyun.common.mvp.ui.activity.BaseRefreshListActivity;
import com.example.df.zhiyun.di.component3.BindedStuComponent;
import com.example.df.zhiyun.di.component3.DaggerBindedStuComponent;
import com.example.df.zhiyun.di.module3.SimpleView;
import com.example.zhiyun.my.mvp.presenter.BindedStuPresenter;
import com.jess.arms.a.a.a_2;

/**
 * Paged list screen. Refresh and load-more both go through loadData and differ only in its boolean
 * argument.
 */
public class BindedStuActivity extends BaseRefreshListActivity<BindedStuPresenter> implements SimpleView {


    @Override
    public boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    public void a(@NonNull a_2 appComponent) {
        // build() needs both appComponent and view set first. inject then fills this activity's
        // injected fields, which the list callbacks below rely on.
        BindedStuComponent.Builder builder = DaggerBindedStuComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public void a() {
        com.jess.arms.mvp.c_2.b(this);
    }

    @Override
    public void a(@NonNull String message) {
        com.jess.arms.d.h_2.a(message);
        com.jess.arms.d.a_2.a(message);
    }

    @Override
    public void b() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void c() {
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onLoadMoreRequested() {
        // Passes false here; onRefresh passes true. That flag is the only difference between the
        // two requests.
        e.loadData(false);
    }

    @Override
    public void onRefresh() {
        e.loadData(true);
    }

}
