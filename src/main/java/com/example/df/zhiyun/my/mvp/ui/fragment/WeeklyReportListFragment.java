/*
 * Shows a student's weekly reports for one subject as a RecyclerView list and opens the chosen
 * report. The component built in setupFragmentComponent injects the adapter, decoration, HUD and
 * student id; initData attaches them to the bound RecyclerView, and both lazyLoadData and each
 * load-more event call the presenter's requestReports. A click reads the tapped WeeklyReportItem
 * and starts ResolveActivity for examination type 2, or PreviewHomeworkActivity for any other
 * type.
 */
package com.example.df.zhiyun.my.mvp.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dfjg.ttd.R;
import com.example.df.zhiyun.common.ui.pager.adapter.FragmentFactory;
import com.example.df.zhiyun.machine.mvp.ui.activity.ResolveActivity;
import com.example.df.zhiyun.mvp.model.entity.WeeklyReportItem;
import com.example.df.zhiyun.di.component3.DaggerWeeklyReportListComponent;
import com.example.df.zhiyun.di.module3.PlainView;
import com.example.zhiyun.my.mvp.presenter.WeeklyReportListPresenter;
import com.example.df.zhiyun.preview.mvp.ui.activity.PreviewHomeworkActivity;
import com.jess.arms.base.BaseLazyLoadFragment;
import com.jess.arms.di.component.AppComponent;
import com.kaopiz.kprogresshud.KProgressHUD;

import javax.inject.Inject;

public class WeeklyReportListFragment extends BaseLazyLoadFragment<WeeklyReportListPresenter> implements PlainView, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.recyclerView_content)
    RecyclerView recyclerView;
    @Inject
    RecyclerView.ItemDecoration itemDecoration;
    @Inject
    BaseQuickAdapter adapter;
    @Inject
    KProgressHUD loadingHud;
    @Inject
    String studentId;


    /**
     * Returns a factory that captures the two values, so each createFragment call yields a new
     * fragment with identical arguments.
     */
    public static FragmentFactory createProvider(int subjectId, String studentId) {
        return new FragmentFactoryImpl(subjectId, studentId);
    }

    public static WeeklyReportListFragment newInstance(int subjectId, String studentId) {
        WeeklyReportListFragment fragment = new WeeklyReportListFragment();

        // Arguments go in the Bundle so Android restores them when it recreates the fragment.
        Bundle bundle = new Bundle();
        bundle.putInt("subjectId", subjectId);
        bundle.putString("studentId", studentId);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_weekly_report_list, container, false);
    }

    @Override
    protected void lazyLoadData() {
        mPresenter.requestReports();
    }

    /**
     * Left empty, so a request to finish leaves the fragment in place.
     */
    @Override
    public void killMyself() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The injected adapter and decoration are used without null checks, so injection and view
        // binding must both have happened before this runs.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(itemDecoration);
        adapter.setOnItemClickListener(this);
        adapter.setOnLoadMoreListener(this, recyclerView);
        // With load-more enabled, reaching the end of the list calls onLoadMoreRequested on this
        // fragment.
        adapter.setEnableLoadMore(true);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Passing this as the view links the presenter to this fragment; inject then fills the
        // four @Inject fields.
        DaggerWeeklyReportListComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void hideLoading() {
        if (loadingHud != null)
            loadingHud.dismiss();
    }

    @Override
    public void showLoading() {
        // A HUD already on screen is dismissed before show, so it restarts instead of being shown
        // twice.
        if (loadingHud != null) {
            if (loadingHud.isShowing())
                loadingHud.dismiss();
            loadingHud.show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissed on destroy so the HUD is not left open after the fragment is gone.
        if (loadingHud != null)
            loadingHud.dismiss();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Assumes every adapter item is a WeeklyReportItem; any other type would throw
        // ClassCastException here.
        WeeklyReportItem item = (WeeklyReportItem) adapter.getData().get(position);
        int pid = 1;
        try {
            // Integer.valueOf also throws NumberFormatException for null, so a missing id gives
            // pid 1 too; "12" gives 12.
            pid = Integer.valueOf(item.getPracticeId());
        } catch (NumberFormatException ignored) {
            // a non-numeric practice id falls back to 1
        }
        int examType = item.getExaminationType();
        Context context = getContext();
        String teachId = item.getTeachId();
        // Type 2 goes to ResolveActivity with a fixed 0 argument; any other type, such as 1, goes
        // to PreviewHomeworkActivity with an empty string and more item fields.
        if (examType == 2) {
            ResolveActivity.start(context, teachId, item.getExaminationType(), item.getSubjectId(), pid, 0, studentId);
        } else {
            PreviewHomeworkActivity.launch(context, teachId, item.getTypeId(), item.getSubjectId(), pid, item.getIsPay(), "", item.getGroupId(), item.getPaperId(), item.getExaminationType(), studentId);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Uses the same request as the first load in lazyLoadData().
        mPresenter.requestReports();
    }

    /**
     * Keeps only the subject and student ids; the fragment itself is built only when
     * createFragment is called.
     */
    public static class FragmentFactoryImpl implements FragmentFactory {
        private int subjectId;
        private String studentId;

        public FragmentFactoryImpl(int subjectId, String studentId) {
            this.subjectId = subjectId;
            this.studentId = studentId;
        }

        @Override
        public Fragment createFragment() {
            return newInstance(subjectId, studentId);
        }
    }

}
