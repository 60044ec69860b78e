/*
 * Shows an answer-sheet list for one paper and lets the user jump back to a question.
 * setupActivityComponent injects the presenter, and initData asks it for the data; showMessage
 * sets the paper title and showAnswers fills the list. Tapping an answer posts its question number
 * on the "update_question_viewpager" tag, which PreviewHomeworkActivity subscribes to, and then
 * closes this screen. CardAnalyActivity_MembersInjector writes the HUD, layout manager and adapter
 * straight into their fields, so those fields stay package-visible.
 */
package com.example.df.zhiyun.preview.mvp.ui.activity;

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
import com.example.df.zhiyun.contract3.AnswerView;
import com.example.df.zhiyun.module.di.component.CardAnalyComponent;
import com.example.df.zhiyun.module.di.component.DaggerCardAnalyComponent;
import com.example.df.zhiyun.mvp.model.entity.Answer;
import com.example.df.zhiyun.preview.mvp.presenter.CardAnalyPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.Preconditions;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * 答题卡分析
 */
public class CardAnalyActivity extends BaseActivity<CardAnalyPresenter> implements AnswerView {

    /**
     * When this is null, showLoading and hideLoading do nothing.
     */
    KProgressHUD progressHud;

    RecyclerView.LayoutManager layoutManager;

    BaseQuickAdapter adapter;

    @BindView(R.id.recyclerView_answer)
    RecyclerView recyclerView;

    @BindView(R.id.tv_paper_name)
    TextView tvTitle;

    /**
     * Tapping an answer moves the preview pager to that question and then closes this screen. The
     * event is posted before killMyself() calls finish().
     */
    private BaseQuickAdapter.OnItemClickListener itemClickListener = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // The cast holds because showAnswers, the only place in this class that fills the
            // adapter, passes a List<Answer>.
            Answer answer = (Answer) adapter.getData().get(position);

            EventBus.getDefault().post(answer.getQuestionNum(), "update_question_viewpager");

            CardAnalyActivity.this.killMyself();
        }
    };

    /**
     * Packs the arguments as extras, with examType under "type" and extraFlag under "count", the
     * same keys PreviewHomeworkActivity.launch uses. The intent is started through ArmsUtils, so
     * from only serves as the intent's context.
     */
    public static void launch(Context from,int subjectID,String systemId,int examType, int extraFlag, int groupId, String paperId, String studentId){
        Intent intent = new Intent(from, CardAnalyActivity.class);
        intent.putExtra("teachSystemId",systemId);
        intent.putExtra("type",examType);
        intent.putExtra("count",extraFlag);
        intent.putExtra("subjectId",subjectID);
        intent.putExtra("groupId",groupId);
        intent.putExtra("paperID",paperId);
        intent.putExtra("studentID",studentId);

        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself(){
        finish();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Runs once the view is set up; the list stays empty until showAnswers receives data.
        mPresenter.loadPaperAnalysis();
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the component from the app-wide component and this view, then injects this
        // activity.
        CardAnalyComponent.Builder builder = DaggerCardAnalyComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public void showError(@NonNull String message) {
        if (message == null) {
            return;
        }
        Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_card_analy;
    }

    @Override
    public void hideLoading() {
        if (progressHud != null) {
            progressHud.dismiss();
        }
    }

    @Override
    public void showLoading() {
        // An HUD that is already up is dismissed and shown again, so repeated calls leave one
        // showing.
        if (progressHud != null) {
            if (progressHud.isShowing()){
                progressHud.dismiss();
            }
            progressHud.show();
        }
    }

    @Override
    public void showMessage(String message) {
        tvTitle.setText(message);
    }

    @Override
    public void showAnswers(List<Answer> data) {

        // A null or empty list leaves the RecyclerView as it was, so nothing new is shown.
        if(data != null && data.size() > 0){
            // layoutManager and adapter are set only by injection, so this must not run before
            // setupActivityComponent(appComponent).
            recyclerView.setLayoutManager(layoutManager);

            adapter.setOnItemClickListener(itemClickListener);

            // Load-more is off because setNewData below sets the whole list at once.
            adapter.setEnableLoadMore(false);
            recyclerView.setAdapter(adapter);

            // setNewData replaces any earlier items rather than appending.
            adapter.setNewData(data);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Dismissing here keeps the HUD from staying up after the activity is gone.
        if (progressHud != null) {
            progressHud.dismiss();
        }
    }
}
