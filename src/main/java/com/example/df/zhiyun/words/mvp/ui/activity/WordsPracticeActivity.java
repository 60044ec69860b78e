/*
 * Lists BookInfo entries in a refreshable list without paging, and routes taps on an item's child
 * views by row. A child click in the first row opens MxMainActivity and one in the second row
 * opens WordsTrainActivity, each with that book's id. Whole-row taps do nothing. Refreshing asks
 * WordsPracticePresenter to reload books, and its loading callbacks drive the spinner.
 */
package com.example.df.zhiyun.words.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.df.zhiyun.common.mvp.ui.activity.BaseRefreshListActivity;
import com.example.df.zhiyun.di.component7.DaggerWordsPracticeComponent;
import com.example.df.zhiyun.contract5.BookFavoriteView;
import com.example.df.zhiyun.mvp.model.entity.BookInfo;
import com.example.df.zhiyun.words.mvp.presenter.WordsPracticePresenter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

public class WordsPracticeActivity extends BaseRefreshListActivity<WordsPracticePresenter> implements BookFavoriteView, BaseQuickAdapter.OnItemChildClickListener {

    @Override
    public boolean isLoadMoreEnabled() {
        return false;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerWordsPracticeComponent//如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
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
        // 25 dp converted to pixels becomes top padding only, leaving the sides and bottom at 0.
        int p = ArmsUtils.dip2px(this,25);
        recyclerView.setPadding(0,p,0,0);
        // Registering this activity is what makes onItemChildClick receive taps; without it only
        // the empty onItemClick would run.
        adapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        BookInfo ls = (BookInfo) adapter.getData().get(position);
        // Routing depends on row position, not on the book, so rows past index 1 open nothing.
        if(position == 0) {
            MxMainActivity.start(this, ls.getId());
        }
        else if(position == 1) {
            WordsTrainActivity.start(this, ls.getId());
        }
    }

    @Override
    public void onLoadMoreRequested() {

    }

    @Override
    public void onRefresh() {
        mPresenter.loadBooks(true);
    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }
}
