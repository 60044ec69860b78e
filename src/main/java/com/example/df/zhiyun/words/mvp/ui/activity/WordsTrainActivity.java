/*
 * Lists training word books in a refreshable list without paging, reloaded through
 * WordsTrainPresenter.loadTrainWords. A tapped book with more than one group opens
 * WordsSubListActivity with the whole book serialized to JSON. Any other book goes straight to
 * SetHomeworkActivity with its teach id, topic type and subject.
 */
package com.example.df.zhiyun.words.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.df.zhiyun.common.mvp.ui.activity.BaseRefreshListActivity;
import com.example.df.zhiyun.di.component7.DaggerWordsTrainComponent;
import com.example.df.zhiyun.contract5.BookView;
import com.example.df.zhiyun.mvp.model.entity.BookInfo;
import com.example.df.zhiyun.paper.mvp.ui.activity.SetHomeworkActivity;
import com.example.df.zhiyun.words.mvp.presenter.WordsTrainPresenter;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

public class WordsTrainActivity extends BaseRefreshListActivity<WordsTrainPresenter> implements BookView {

    /**
     * Stores the id under the "id" extra key and starts the screen through ArmsUtils.
     */
    public static void start(Context context, String id) {
        Intent intent = new Intent(context, WordsTrainActivity.class);
        intent.putExtra("id", id);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return false;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerWordsTrainComponent//如找不到该类,请编译一下项目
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
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        BookInfo ls = (BookInfo) adapter.getData().get(position);
        // The split is on group count: a book with 3 groups goes to the sub-list screen, while 1
        // or 0 goes straight to homework setup with an empty last argument.
        if(ls.getGroupCount() > 1){
            // The whole BookInfo travels as one JSON string rather than as separate extras.
            WordsSubListActivity.start(this,new Gson().toJson(ls));
        }
        else{
            SetHomeworkActivity.start(this,ls.getTeachId(),ls.getTopicType(),ls.getSubject(),"");
        }
    }

    @Override
    public void onLoadMoreRequested() {

    }

    @Override
    public void onRefresh() {
        mPresenter.loadTrainWords(true);
    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }
}
