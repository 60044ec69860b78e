/*
 * Lists groups in a RecyclerView and passes the tapped one to the presenter to start homework.
 * Dagger injects the adapter, layout manager and item decoration. initData wires them to the bound
 * RecyclerView, fills the adapter from the intent's "group" integer list, and then asks the
 * presenter to load groups.
 */
package com.example.df.zhiyun.book.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dfjg.ttd.R;
import com.example.df.zhiyun.book.mvp.presenter.GroupPresenter;
import com.example.df.zhiyun.di.component.DaggerGroupComponent;
import com.example.df.zhiyun.mvp.model.entity.PaperGroup;
import com.example.df.zhiyun.study.contract.TipView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;

import javax.inject.Inject;

public class GroupActivity extends BaseActivity<GroupPresenter> implements TipView ,BaseQuickAdapter.OnItemClickListener{

    /**
     * The three injected fields are set by the Dagger component built in setupActivityComponent.
     */
    @Inject
    BaseQuickAdapter adapter;

    @Inject
    RecyclerView.LayoutManager layoutManager;

    @Inject
    RecyclerView.ItemDecoration itemDecoration;


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.toolbar_title)
    TextView tvTitle;

    KProgressHUD progressHud;

    String teachSystemId;
    Integer semesterId;
    String name;
    Integer gradeId;


    private void setupRecyclerView(){
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(itemDecoration);
        adapter.setOnItemClickListener(this);
        // The adapter's data comes straight from the "group" integer-list extra of the launching
        // intent.
        adapter.setEnableLoadMore(true);
        recyclerView.setAdapter(adapter);
        ArrayList<Integer> groups = getIntent().getIntegerArrayListExtra("group");
        adapter.setNewData(groups);
    }

    /**
     * The grade id is stored under "type" and the semester id under "subjectId", so any reader
     * must use those keys; the activity is started through ArmsUtils.startActivity.
     */
    public static void start(Context context,String teachSystemId,int gradeId,int semesterId,String name){
        Intent intent = new Intent(context,GroupActivity.class);
        intent.putExtra("teachSystemId",teachSystemId);
        intent.putExtra("type",gradeId);
        intent.putExtra("subjectId",semesterId);
        intent.putExtra("name",name);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        TipView.super.killMyself();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The list is set up and seeded from the intent before the presenter is asked to load
        // groups.
        setupRecyclerView();
        mPresenter.loadGroups();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerGroupComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message returns before the not-null check and the snackbar.
        if(message == null) return;
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_group;
    }

    @Override
    public void hideLoading() {
        if(progressHud != null){
            progressHud.dismiss();
        }
    }

    @Override
    public void showLoading() {
        if( progressHud != null ) {
            // A HUD that is already showing is dismissed before it is shown again.
            if (progressHud.isShowing()) {
                progressHud.dismiss();
            }
            progressHud.show();
        }
    }

    @Override
    public void showTitle(String title) {
        tvTitle.setText(name);
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The HUD is dismissed on destroy so its dialog does not outlive the activity.
        if ( progressHud != null ){
            progressHud.dismiss();
        }
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The item at the clicked position is cast to PaperGroup and handed to the presenter's
        // startHomework.
        PaperGroup paperGroup = (PaperGroup) adapter.getItem(position);
        mPresenter.startHomework(paperGroup);
    }
}
