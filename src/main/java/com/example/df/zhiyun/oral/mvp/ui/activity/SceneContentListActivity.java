/*
 * Shows the content entries of one spoken-language scene in a list and opens the practice screen
 * for the entry the user taps. The adapter, layout manager, decoration, progress dialog and title
 * are injected by the Dagger component built in setupActivityComponent. initData sets up the list
 * and asks the presenter for the entries, and the presenter drives the progress dialog through
 * showLoading and hideLoading. Tapping a row passes that entry's content-list id and name to
 * SceneExerActivity.
 */
package com.example.df.zhiyun.oral.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dfjg.ttd.R;
import com.example.df.zhiyun.module.di.component.DaggerSceneContentListComponent;
import com.example.df.zhiyun.oral.mvp.contract.SceneContentView;
import com.example.df.zhiyun.mvp.model.entity.SituationContentItem;
import com.example.df.zhiyun.oral.mvp.presenter.SceneContentListPresenter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.kaopiz.kprogresshud.KProgressHUD;

import javax.inject.Inject;

/**
 *  口语场景内容列表.
 */
public class SceneContentListActivity extends BaseActivity<SceneContentListPresenter> implements SceneContentView, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.recyclerView_content)
    RecyclerView recyclerView;
    @Inject
    RecyclerView.LayoutManager layoutManager;
    @Inject
    RecyclerView.ItemDecoration itemDecoration;
    @Inject
    BaseQuickAdapter adapter;
    @Inject
    KProgressHUD progressHud;
    @Inject
    String title;

    /**
     * Wires the injected layout manager, decoration and adapter into the bound RecyclerView. The
     * click listener is registered before the adapter is attached, so taps on the first rows
     * already reach onItemClick.
     */
    private void setupRecyclerView() {
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(itemDecoration);
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
    }

    /**
     * The title and id travel as the "title" and "id" extras, so callers must pass them in that
     * order.
     */
    public static void start(Context context,  String title,String id) {
        Intent intent = new Intent(context, SceneContentListActivity.class);
        intent.putExtra("title",title);
        intent.putExtra("id",id);
        context.startActivity(intent);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle(title);
        setupRecyclerView();
        mPresenter.loadContentItems();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSceneContentListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        if (message == null) {
            return;
        }
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_scene_content_list;
    }

    @Override
    public void hideLoading() {
        if (progressHud !=null){
            progressHud.dismiss();
        }
    }

    @Override
    public void showLoading() {
        if (progressHud != null){
            if (progressHud.isShowing()) {
                progressHud.dismiss();
            }
            progressHud.show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (progressHud != null){
            progressHud.dismiss();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        SituationContentItem item = (SituationContentItem) adapter.getData().get(position);
        SceneExerActivity.start(this,item.getContentListId(),item.getName());
    }
}
