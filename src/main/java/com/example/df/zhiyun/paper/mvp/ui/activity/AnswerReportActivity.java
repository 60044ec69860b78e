/*
 * Shows the score report for an exercise. launch passes an id and a subject as extras. initData
 * wires the two buttons and asks the presenter to load the report, and the presenter answers
 * through showCardSubmit. That method fills the score labels and, only when questions exist,
 * attaches the list. The inspect button asks the presenter for a homework preview, and the again
 * button closes the screen.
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

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dfjg.ttd.R;
import com.example.df.zhiyun.di.component5.DaggerAnswerReportComponent;
import com.example.df.zhiyun.mvp.contract3.CardSubmitView;
import com.example.df.zhiyun.mvp.model.entity.CardSubmit;
import com.example.df.zhiyun.paper.mvp.presenter.AnswerReportPresenter;
import com.example.df.zhiyun.util.IntentUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.kaopiz.kprogresshud.KProgressHUD;

public class AnswerReportActivity extends BaseActivity<AnswerReportPresenter> implements CardSubmitView, View.OnClickListener {

    @BindView(R.id.tv_value_score)
    TextView tvScoreRate;
    @BindView(R.id.tv_question_count)
    TextView tvQuestionCount;
    @BindView(R.id.recyclerView_report)
    RecyclerView recyclerView;
    @BindView(R.id.tv_inspect)
    TextView tvInspect;
    @BindView(R.id.tv_again)
    TextView tvAgain;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_student_score)
    TextView tvScore;
    @BindView(R.id.tv_value_count)
    TextView tvKeguan;
    @BindView(R.id.tv_value_time)
    TextView tvTotal;

    /**
     * Every use is guarded against null, and this class never assigns it, so the loading calls do
     * nothing while it stays null.
     */
    KProgressHUD progressHUD;

    /**
     * Used only in showCardSubmit, and both must be non-null by the time a non-empty question list
     * arrives; this class does not assign them.
     */
    RecyclerView.LayoutManager layoutManager;
    BaseQuickAdapter adapter;


    /**
     * Only the Intent is built from context; the start goes through ArmsUtils, and the extras are
     * stored under the keys "id" and "subject".
     */
    public static void launch(Context context, String subject, String id) {
        Intent intent = new Intent(context, AnswerReportActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("subject", subject);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvInspect.setOnClickListener(this);
        tvAgain.setOnClickListener(this);
        // Listeners are set before the load so the buttons work even if the report never arrives.
        mPresenter.loadReport();
    }

    @Override
    public void showCardSubmit(CardSubmit submit) {
        tvContent.setText(IntentUtils.joinText("练习内容：", submit.getColumnName()));
        // One decimal place in the default locale, so a score of 90 shows as 90.0 and some locales
        // show a comma instead of a point.
        tvScore.setText(String.format("%.1f",submit.getScore()));
        tvTotal.setText(String.format("总分：%.1f",submit.getTeachScore()));
        tvKeguan.setText(String.format("客观题：%.1f",submit.getOptionScore()));
        // The doubled percent sign prints a literal percent sign, so a rate of 75 shows as 75.0
        // followed by a percent sign.
        tvScoreRate.setText(String.format("得分率：%.1f%%",submit.getScoreRole()));
        tvQuestionCount.setText(String.format("共 %d 题",submit.getOptionCount()));
        // A null list and an empty list are both skipped, so the list keeps whatever it showed
        // before.
        if (submit.getQuestionList()!=null){
            if (submit.getQuestionList().size() > 0) {
                recyclerView.setLayoutManager(layoutManager);
                // The whole question list arrives in one response, so paging is turned off before
                // the adapter is attached.
                adapter.setEnableLoadMore(false);
                recyclerView.setAdapter(adapter);
                adapter.setNewData(submit.getQuestionList());
            }
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Passes this activity as the module and then injects it, which fills mPresenter for
        // initData and onClick.
        DaggerAnswerReportComponent.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_answer_report;

    }

    @Override
    public void hideLoading() {
        if (progressHUD != null) {
            progressHUD.dismiss();
        }
    }

    @Override
    public void showLoading() {
        if (progressHUD != null) {
            // A dialog that is already showing is dismissed first, so repeated calls restart the
            // HUD rather than stacking it.
            if (progressHUD.isShowing()) {
                progressHUD.dismiss();
            }
            progressHUD.show();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.tv_inspect:
                mPresenter.previewHomework();
                break;
            case R.id.tv_again:
                killMyself();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissing the HUD here keeps a showing dialog from outliving the activity's window.
        super.onDestroy();
        if (progressHUD != null) {
            progressHUD.dismiss();
        }
    }


}
