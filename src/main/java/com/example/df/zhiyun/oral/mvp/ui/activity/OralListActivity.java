/*
 * List screen of oral practice scenes. The presenter loads the scenes, and the injected adapter
 * shows them with load-more disabled. Tapping a row opens OralExerActivity with the scene's name
 * as the title and its train id.
 */
package com.example.df.zhiyun.oral.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindArray;
import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dfjg.ttd.R;
import com.example.df.zhiyun.feature.di.component.DaggerOralListComponent;
import com.example.df.zhiyun.oral.mvp.contract.OralActivityView;
import com.example.df.zhiyun.mvp.model.entity.OralScene;
import com.example.df.zhiyun.oral.mvp.presenter.OralListPresenter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.Preconditions;
import com.kaopiz.kprogresshud.KProgressHUD;

import javax.inject.Inject;

public class OralListActivity extends BaseActivity<OralListPresenter> implements OralActivityView, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.recyclerView_oral)
    RecyclerView recyclerView;
    @BindArray(R.array.scene_titles)
    String[] sceneArr;

    @Inject
    BaseQuickAdapter adapter;
    @Inject
    RecyclerView.LayoutManager layoutManager;
    @Inject
    RecyclerView.ItemDecoration itemDecoration;
    @Inject
    KProgressHUD loadingHud;

    /**
     * The "areaId" extra is the only input passed, and it goes under that exact key.
     */
    public static void start(Context context, int areaId) {
        Intent i = new Intent(context, OralListActivity.class);
        i.putExtra("areaId", areaId);
        context.startActivity(i);
    }

    /**
     * The load is requested before the adapter is attached to the RecyclerView, so the view wiring
     * has to stay within this same call.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mPresenter.loadOralScenes();
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setLayoutManager(layoutManager);
        adapter.setOnItemClickListener(this);
        adapter.setEnableLoadMore(false);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerOralListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message is dropped silently, so the later Preconditions check only ever sees
        // non-null text.
        if (message == null) return;
        Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_oral_list; //返回一个用于显示视图的layout id
    }

    @Override
    public void hideLoading() {
        if (loadingHud != null) loadingHud.dismiss();
    }

    @Override
    public void showLoading() {
        if (loadingHud != null) {
            if (loadingHud.isShowing()) {
                loadingHud.dismiss();
            }
            loadingHud.show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (loadingHud != null) {
            loadingHud.dismiss();
        }
    }

    /**
     * The row's data is cast to OralScene, so the adapter must hold only OralScene items.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        OralScene oralScene = (OralScene) adapter.getData().get(position);
        OralExerActivity.start(this, oralScene.getName(), oralScene.getOralTrainId());
    }
}
