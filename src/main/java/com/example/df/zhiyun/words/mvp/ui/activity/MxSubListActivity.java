/*
 * Started with an id extra, this screen shows a pull-to-refresh list of BookInfo entries with
 * paging turned off, and opens TranslateActivity for a tapped entry of topic type 0 or 1. Dagger
 * wires the presenter with this activity as its view. Refresh gestures ask MxSubListPresenter to
 * reload books, and its loading callbacks turn the refresh spinner on and off.
 */
package com.example.df.zhiyun.words.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.df.zhiyun.common.mvp.ui.activity.BaseRefreshListActivity;
import com.example.df.zhiyun.di.component7.DaggerMxSubListComponent;
import com.example.df.zhiyun.contract5.QuestionPresenterView;
import com.example.df.zhiyun.mvp.model.entity.BookInfo;
import com.example.df.zhiyun.words.mvp.presenter.MxSubListPresenter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

public class MxSubListActivity extends BaseRefreshListActivity<MxSubListPresenter> implements QuestionPresenterView {

    /**
     * Stores the id under the "id" extra key and starts the activity through ArmsUtils, so callers
     * need no Intent of their own.
     */
    public static void start(Context context, String id) {
        Intent intent = new Intent(context, MxSubListActivity.class);
        intent.putExtra("id", id);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return false;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMxSubListComponent//如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public void hideLoading() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showLoading() {
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void setupViews(@Nullable Bundle savedInstanceState) {
        super.setupViews(savedInstanceState);
        // Converts 15 dp to pixels for the current screen density and pads all four sides of the
        // list by that amount.
        int p = ArmsUtils.dip2px(this,15);
        recyclerView.setPadding(p,p,p,p);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        BookInfo ls = (BookInfo) adapter.getData().get(position);
        // Taps on entries of any other topic type are ignored; the name, id, type and teach id are
        // passed on unchanged.
        if(ls.getTopicType() == 0 || ls.getTopicType() == 1) {
            TranslateActivity.start(this,ls.getName(),ls.getId(),ls.getTopicType(),ls.getTeachId());
        }
    }

    @Override
    public void onLoadMoreRequested() {
        mPresenter.loadBooks(false);
    }

    @Override
    public void onRefresh() {
        mPresenter.loadBooks(true);
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }
}
