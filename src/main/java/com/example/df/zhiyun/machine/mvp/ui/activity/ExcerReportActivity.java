/*
 * Shows one exercise report and lets the user open a single item from it. initData asks the
 * presenter to loadReport, and the presenter answers through showReport, which fills the score
 * ring and the three value labels. When the report has items, showReport also attaches the list,
 * and a row tap hands the position back to the presenter's openResolve. A KProgressHUD field backs
 * the loading methods, and start packs four launch values into the Intent as extras.
 */
package com.example.df.zhiyun.machine.mvp.ui.activity;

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
import com.example.df.zhiyun.di.component2.DaggerExcerReportComponent;
import com.example.df.zhiyun.di.component2.ExcerReportComponent;
import com.example.df.zhiyun.mvp.contract2.ListenerView;
import com.example.df.zhiyun.machine.mvp.model.entity.ListenerReport;
import com.example.zhiyun.machine.mvp.presenter.ExcerReportPresenter;
import com.example.df.zhiyun.mvp.ui.widget.RoundnessProgressBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.kaopiz.kprogresshud.KProgressHUD;

public class ExcerReportActivity extends BaseActivity<ExcerReportPresenter> implements ListenerView, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.progress)
    RoundnessProgressBar progressBar;
    @BindView(R.id.tv_student_score)
    TextView tvScore;
    @BindView(R.id.tv_value_time)
    TextView tvExcerCount;
    @BindView(R.id.tv_value_count)
    TextView tvTotalScore;
    @BindView(R.id.tv_value_score)
    TextView tvRate;
    @BindView(R.id.recyclerView_lo)
    RecyclerView recyclerView;

    /**
     * Neither field is assigned in this class, and showReport uses them only when the report has
     * items, so adapter must be non-null by then or the first adapter call throws.
     */
    RecyclerView.LayoutManager layoutManager;
    BaseQuickAdapter adapter;
    /**
     * Every use checks for null first, so showLoading, hideLoading and onDestroy do nothing while
     * no HUD has been set.
     */
    KProgressHUD progressHud;

    /**
     * The extras go under the keys id, type, count and subject, so any reader must use these exact
     * strings; type, count and subject are stored as int extras.
     */
    public static void start(Context context, int subject, String id, int type, int count) {
        Intent intent = new Intent(context, ExcerReportActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        intent.putExtra("count", count);
        intent.putExtra("subject", subject);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mPresenter.loadReport();
    }

    @Override
    public void showReport(ListenerReport report) {
        // The ring maximum and the total label are both a fixed 20, so a score of 15.5 shows as
        // "15.5" out of "20" with the ring filled to 15.5 of 20.
        progressBar.setMaxValue(20);
        progressBar.setProgress(report.getScore());
        // "%.1f%%" prints countRole with one decimal and a literal percent sign, so 87.26 becomes
        // "87.3%".
        tvRate.setText(String.format("%.1f%%", report.getCountRole()));
        // Appending "" turns the count into a String, because TextView.setText(int) would treat a
        // bare int as a string resource ID.
        tvExcerCount.setText(report.getQuestionCount() + "");
        tvScore.setText(String.format("%.1f", report.getScore()));
        tvTotalScore.setText("20");
        // A null or empty list leaves the RecyclerView with no layout manager or adapter, so the
        // list area stays blank. Load-more is switched off because setNewData hands over the whole
        // list at once.
        if (report.getList() != null && report.getList().size() > 0) {
            recyclerView.setLayoutManager(layoutManager);
            adapter.setEnableLoadMore(false);
            recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(this);
            adapter.setNewData(report.getList());
        }
    }

    // 如果没有引入 Dagger2 则会报错,请在 build 完成后再执行此段代码
    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        ExcerReportComponent.Builder builder = DaggerExcerReportComponent.builder(); //如找不到该类,请编译一下项目
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_lo_report;
    }

    @Override
    public void hideLoading() {
        if (progressHud != null) progressHud.dismiss();
    }

    /**
     * Dismissing a HUD that is already showing before show() restarts it, so it is never stacked
     * twice.
     */
    @Override
    public void showLoading() {
        if (progressHud != null) {
            if (progressHud.isShowing()) progressHud.dismiss();
            progressHud.show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dismiss runs after super.onDestroy so the HUD dialog does not outlive the activity
        // window.
        if (progressHud != null) progressHud.dismiss();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the row position is passed on, so the presenter must index the same list it gave to
        // showReport.
        mPresenter.openResolve(position);
    }
}
