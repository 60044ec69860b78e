/*
 * Shows the result of a finished practice: content name, submit time, accuracy ring, time spent,
 * correct count, score and one list row per question. The start method packs the launch parameters
 * into the Intent and setupActivityComponent injects the adapter, layout manager and dialog.
 * initData then hooks up the two buttons and asks the presenter to load the report.
 * showExcerReport fills the screen. Tapping a row, or the inspect button, goes back to the
 * presenter's openPreview, and the again button closes the screen.
 */
package com.example.df.zhiyun.paper.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dfjg.ttd.R;
import com.example.df.zhiyun.di.component5.ActivityComponentFactory;
import com.example.df.zhiyun.mvp.contract3.ExcerReportView;
import com.example.df.zhiyun.mvp.model.entity.ExcerReport;
import com.example.df.zhiyun.mvp.model.entity.ExcerReportItem;
import com.example.df.zhiyun.mvp.ui.widget.RoundnessProgressBar;
import com.example.df.zhiyun.util.IntentUtils;
import com.example.df.zhiyun.util.TimeUtils;
import com.example.df.zhiyun.paper.mvp.presenter.ExcerReportPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.kaopiz.kprogresshud.KProgressHUD;

public class ExcerReportActivity extends BaseActivity<ExcerReportPresenter> implements ExcerReportView, View.OnClickListener, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.progress)
    RoundnessProgressBar progressBar;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_student_score)
    TextView tvRate;
    @BindView(R.id.tv_value_time)
    TextView tvExcerTime;
    @BindView(R.id.tv_value_count)
    TextView tvCount;
    @BindView(R.id.tv_value_score)
    TextView tvScore;
    @BindView(R.id.tv_question_count)
    TextView tvQuestionCount;
    @BindView(R.id.recyclerView_report)
    RecyclerView recyclerView;
    @Inject
    RecyclerView.LayoutManager layoutManager;
    @Inject
    BaseQuickAdapter adapter;
    @Inject
    KProgressHUD progressHud;
    @BindView(R.id.tv_inspect)
    TextView tvInspect;
    @BindView(R.id.tv_again)
    TextView tvAgain;

    @Override
    public void killMyself() {
        this.finish();
    }

    /**
     * The extra keys do not match the parameter names: "type" carries grade, "subject" carries
     * style, "groupId" carries arriveType and "paperId" carries publisherId, so readers must use
     * these keys.
     */
    public static void start(Context context, int style, String id, int grade, int num, int arriveType, String publisherId) {
        Intent intent = new Intent(context, ExcerReportActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", grade);
        intent.putExtra("count", num);
        intent.putExtra("subject", style);
        intent.putExtra("groupId",arriveType);
        intent.putExtra("paperId",publisherId);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Listeners go on before the load, and the report widgets stay empty until showExcerReport
        // runs.
        tvInspect.setOnClickListener(this);
        tvAgain.setOnClickListener(this);

        mPresenter.loadReport();
    }

    @Override
    public void showExcerReport(ExcerReport data) {
        // The submit time is passed through TimeUtils.formatTime before it is labelled.
        tvContent.setText(IntentUtils.joinLabel("练习内容：",data.getTeachName()));
        tvTime.setText(IntentUtils.joinLabel("提交时间：",TimeUtils.formatTime(data.getTime())));

        //正确率
        progressBar.setMaxValue(100);
        progressBar.setProgress(data.getCountRole());
        tvRate.setText(String.format("%.1f%%",data.getCountRole()));
        tvExcerTime.setText(data.getLongTime());
        // A null question list counts as zero, so 7 correct out of 10 questions shows "7/10",
        // while a null list shows "0/0" and "共 0 题".
        tvCount.setText(String.format("%d/%d",data.getYesCount(),data.getList() == null ? 0 : data.getList().size()));
        tvScore.setText(String.format("%.1f",data.getScore()));
        tvQuestionCount.setText(String.format("共 %d 题",data.getList() == null ? 0 : data.getList().size()));

        // The list is wired up only when there are questions, so an empty or null list leaves the
        // RecyclerView with no adapter.
        if (data.getList() != null && data.getList().size() > 0) {
            recyclerView.setLayoutManager(layoutManager);
            // All rows arrive in one go, so load-more paging is turned off before the data is set.
            adapter.setEnableLoadMore(false);
            recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(this);
            adapter.setNewData(data.getList());
        }
    }

    /**
     * The adapter, layout manager and dialog are read by initData, showExcerReport and the loading
     * methods, so this injection has to happen before those run.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        ActivityComponentFactory.builder().appComponent(appComponent)
                .activity(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The @BindView fields are looked up in the layout returned here.
        return R.layout.activity_excer_report;
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message is dropped quietly before the precondition check can throw, even though
        // the parameter is marked @NonNull.
        if (message == null) {
            return;
        }
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void hideLoading() {
        // The null check skips the call when no dialog was injected.
        if(progressHud != null){
            progressHud.dismiss();
        }
    }

    @Override
    public void showLoading() {
        if(progressHud != null){
            // A dialog that is already open is closed first, so each call starts the dialog again.
            if(progressHud.isShowing()) progressHud.dismiss();
            progressHud.show();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_inspect:
                // The inspect button asks for a preview with an empty key, whereas a row tap
                // passes that row's sort value.
                mPresenter.openPreview("");
                break;
            case R.id.tv_again:
                killMyself();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialog is closed here so that it does not outlive the activity's window.
        if(progressHud != null){
            progressHud.dismiss();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Rows come from the list given to setNewData, so each item is cast back to
        // ExcerReportItem.
        ExcerReportItem item = (ExcerReportItem) adapter.getData().get(position);

        mPresenter.openPreview(item.getSort());
    }
}
