/*
 * Lists the spoken-language scenes and opens the content list of the scene the user taps. Its
 * collaborators are injected by the Dagger component built in setupActivityComponent. initData
 * starts the presenter's load and attaches the list, and the presenter drives the loading dialog
 * through showLoading and hideLoading. A tap passes the scene's name as the title and its dialogue
 * id to SceneContentListActivity.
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
import com.example.df.zhiyun.module.di.component.DaggerSceneListComponent;
import com.example.df.zhiyun.oral.mvp.contract.OralFragmentView;
import com.example.df.zhiyun.mvp.model.entity.SceneItem;
import com.example.df.zhiyun.oral.mvp.presenter.SceneListPresenter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.kaopiz.kprogresshud.KProgressHUD;

import javax.inject.Inject;

/**
 *  口语场景列表.
 */
public class SceneListActivity extends BaseActivity<SceneListPresenter> implements OralFragmentView,BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.recyclerView_scenc)
    RecyclerView recyclerView;
    @Inject
    RecyclerView.LayoutManager layoutManager;
    @Inject
    RecyclerView.ItemDecoration itemDecoration;
    @Inject
    BaseQuickAdapter adapter;
    @Inject
    KProgressHUD progressHud;

    /**
     * Stores the area id in the "areaId" extra as an int.
     */
    public static void start(Context context,int areaId) {
        Intent intent = new Intent(context, SceneListActivity.class);
        intent.putExtra("areaId",areaId);
        context.startActivity(intent);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mPresenter.loadSceneList();
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setLayoutManager(layoutManager);
        adapter.setOnItemClickListener(this);
        adapter.setEnableLoadMore(false);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSceneListComponent //如找不到该类,请编译一下项目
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
        return R.layout.activity_scene_list;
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
        SceneItem item = (SceneItem) adapter.getData().get(position);
        SceneContentListActivity.start(this,item.getName(),item.getSituationalDialogueId());
    }
}
