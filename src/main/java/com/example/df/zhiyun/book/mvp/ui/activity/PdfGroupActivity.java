/*
 * Shows a numbered list of groups, each a pair of a PDF URL and a hearing URL, and opens
 * TalkActivity with the pair behind the tapped row. start flattens the recites into one string
 * list with each PDF URL at an even index and its hearing URL right after it. initData reads that
 * list back, makes one label for each pair, and sets up a vertical list with a divider.
 */
package com.example.df.zhiyun.book.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dfjg.ttd.R;
import com.example.df.zhiyun.book.mvp.presenter.PdfGroupPresenter;
import com.example.df.zhiyun.book.mvp.ui.adapter.PdfGroupAdapter;
import com.example.df.zhiyun.di.component.PdfGroupComponentImpl;
import com.example.df.zhiyun.mvp.model.entity.Recite;
import com.example.df.zhiyun.mvp.ui.widget.RecycleViewDivider;
import com.example.df.zhiyun.study.contract.StudyView;
import com.example.df.zhiyun.util.IntentUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

public class PdfGroupActivity extends BaseActivity<PdfGroupPresenter> implements StudyView ,BaseQuickAdapter.OnItemClickListener{

    @BindView(R.id.recyclerView_pdf)
    RecyclerView recyclerView;

    String name;
    ArrayList<String> urls;

    /**
     * With null recites nothing is launched. For example, two recites give the list [pdf0, hear0,
     * pdf1, hear1].
     */
    public static void start(Context context, String name, List<Recite> recites){
        if ( recites == null ){
            return;
        }
        ArrayList<String> urls = new ArrayList<>();
        for (int i = 0 ; i < recites.size(); i++){
            urls.add(recites.get(i).getPdfUrl());
            urls.add(recites.get(i).getHearingUrl());
        }
        Intent intent = new Intent(context,PdfGroupActivity.class);
        intent.putExtra("name",name);
        intent.putStringArrayListExtra("list",urls);
        context.startActivity(intent);
    }

    @Override
    public void killMyself() {
        StudyView.super.killMyself();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The name becomes the screen title and is passed on to TalkActivity on each click.
        name = IntentUtils.getStringExtra(getIntent(),"name");
        setTitle(name);
        urls = getIntent().getStringArrayListExtra("list");
        // Without a "list" extra the RecyclerView gets no adapter.
        if ( urls == null){
            return;
        }
        List<String> strings = new ArrayList<>();
        // One label is made for each full pair, numbered from 1. For example, five URLs give two
        // labels, and the fifth entry is never shown.
        for ( int i = 0 ; i < urls.size()/2; i++){
            strings.add(String.format("第%d组",i + 1));
        }
        BaseQuickAdapter<String, BaseViewHolder> baseQuickAdapter = new PdfGroupAdapter(strings);
        RecycleViewDivider recycleViewDivider = new RecycleViewDivider(this,LinearLayoutManager.VERTICAL,1, ContextCompat.getColor(this,R.color.divider));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(recycleViewDivider);
        baseQuickAdapter.setOnItemClickListener(this);

        recyclerView.setAdapter(baseQuickAdapter);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        PdfGroupComponentImpl.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_pdf_group;
    }

    @Override
    public void hideLoading() {
        StudyView.super.hideLoading();
    }

    @Override
    public void showLoading() {
        StudyView.super.showLoading();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Row p maps to the URLs at 2p and 2p + 1, so row 1 opens the entries at indexes 2 and 3.
        TalkActivity.start(this,name,urls.get(position*2),urls.get(position*2 + 1));
    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }
}
