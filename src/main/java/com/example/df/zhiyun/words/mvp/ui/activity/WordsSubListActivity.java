/*
 * Shows a list of Integer items with pull-to-refresh gestures disabled and paging off; tapping an
 * item hands its value to WordsSubListPresenter.startHomework. It is started with a JSON string
 * under the "info" extra, and onRefresh asks the presenter for topic ids through
 * loadTopicIds(true).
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
import com.example.df.zhiyun.di.component7.DaggerWordsSubListComponent;
import com.example.df.zhiyun.contract5.ReportView;
import com.example.df.zhiyun.words.mvp.presenter.WordsSubListPresenter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

public class WordsSubListActivity extends BaseRefreshListActivity<WordsSubListPresenter> implements ReportView {

    /**
     * Callers pass the book as serialized JSON, as WordsTrainActivity does with Gson; the string
     * is stored under "info" unparsed.
     */
    public static void start(Context context, String json) {
        Intent intent = new Intent(context, WordsSubListActivity.class);
        intent.putExtra("info", json);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return false;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerWordsSubListComponent//如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here instead of reaching the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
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
        // Users cannot pull to refresh, though showLoading can still display the spinner.
        swipeRefreshLayout.setEnabled(false);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads from the activity's own adapter field rather than the callback parameter, and
        // expects each item to be an Integer; any other item type throws ClassCastException.
        Integer item = (Integer) this.adapter.getData().get(position);
        mPresenter.startHomework(item);
    }

    @Override
    public void onLoadMoreRequested() {

    }

    @Override
    public void onRefresh() {
        mPresenter.loadTopicIds(true);
    }

}
