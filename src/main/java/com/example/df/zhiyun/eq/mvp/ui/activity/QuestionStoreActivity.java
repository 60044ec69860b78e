/*
 * Lists the collected questions page by page. initData hands the injected layout manager,
 * decoration and adapter to the list, then asks the presenter for the subjects and for the first
 * page; the presenter reports back through showSubjects, showCount and the loading methods.
 * Refresh asks for a fresh first page with true, reaching the list's end asks for the next page
 * with false. The subject picker builds its rows from the presenter's subject list at the moment
 * of the click, so an empty list gives a dialog with no rows.
 */
package com.example.df.zhiyun.eq.mvp.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dfjg.ttd.R;
import com.example.df.zhiyun.component.DaggerQuestionStoreComponent;
import com.example.df.zhiyun.eq.mvp.presenter.QuestionStorePresenter;
import com.example.df.zhiyun.mvp.contract.SubjectView;
import com.example.df.zhiyun.mvp.model.entity.Subject;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.List;

/**
 * The collected questions (我的收藏), all subjects first; the right title picks one subject.
 * Pull-to-refresh reloads, reaching the end of the list loads the next page.
 */
public class QuestionStoreActivity extends BaseActivity<QuestionStorePresenter> implements SubjectView,
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, View.OnClickListener {

    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.toolbar_right_title)
    TextView tvToolbarRight;

    /**
     * Not bound views: initData passes these three to the list as they are, so they must be set
     * before initData runs.
     */
    RecyclerView.ItemDecoration itemDecoration;
    RecyclerView.LayoutManager layoutManager;
    BaseMultiItemQuickAdapter adapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerQuestionStoreComponent.builder()
                .setAppComponent(appComponent)
                .setModule(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_question_store;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("我的收藏");
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(itemDecoration);
        // Tied to this RecyclerView so the adapter calls onLoadMoreRequested when the end of the
        // list comes into view.
        adapter.setOnLoadMoreListener(this, recyclerView);
        recyclerView.setAdapter(adapter);
        swipeRefreshLayout.setOnRefreshListener(this);
        tvToolbarRight.setOnClickListener(this);
        mPresenter.loadSubjects();
        // true asks for the first page, the same request onRefresh makes.
        mPresenter.loadQuestions(true);
    }

    @Override
    public void showSubjects(List<Subject> subjectList) {
        // The guard skips an empty list; otherwise the first subject's name becomes the title
        // text, matching the list starting with all subjects.
        if (!subjectList.isEmpty()) {
            tvToolbarRight.setText(subjectList.get(0).getName());
        }
    }

    @Override
    public void showCount(int count) {
        // The count fills the format string's placeholder, for example 12 gives the text with 12
        // in it.
        tvCount.setText(String.format(getString(R.string.total_error_question), count));
    }

    @Override
    public Context getContext() {
        return this;
    }

    /** The subject picker: one row a subject the server listed. */
    @Override
    public void onClick(View v) {
        List<Subject> subjects = mPresenter.getSubjects();
        String[] names = new String[subjects.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = subjects.get(i).getName();
        }
        // which is the tapped row's index; names was built in the same order as the presenter's
        // list, so the same index picks the same subject in both, as long as the list does not
        // change while the dialog is open.
        new AlertDialog.Builder(this).setItems(names, (dialog, which) -> {
            tvToolbarRight.setText(names[which]);
            mPresenter.selectSubject(which);
        }).show();
    }

    @Override
    public void onRefresh() {
        mPresenter.loadQuestions(true);
    }

    @Override
    public void onLoadMoreRequested() {
        mPresenter.loadQuestions(false);
    }

    @Override
    public void showLoading() {
        // The swipe spinner is the only loading sign, so it shows for load-more requests too.
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showMessage(@NonNull String message) {
        android.widget.Toast.makeText(this, message, android.widget.Toast.LENGTH_SHORT).show();
    }
}
