/*
 * Shows the answer card the presenter loads and lets the student hand in. initData turns the
 * "time" extra into minutes and seconds in the left title, makes section titles span a whole grid
 * row, sends taps on the hand-in button to the presenter, and asks the presenter for the card. The
 * presenter replies through showQuestionList, which fills the grid and puts the number of
 * unanswered questions on the button; refreshQuestions asks for the card again.
 * setupActivityComponent builds this screen's Dagger component and injects into the activity.
 */
package com.example.df.zhiyun.paper.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.dfjg.ttd.R;
import com.example.df.zhiyun.core.mvp.contract.CardView;
import com.example.df.zhiyun.di.component5.DaggerCardComponent;
import com.example.df.zhiyun.mvp.model.item.AnswerListItem;
import com.example.df.zhiyun.paper.mvp.presenter.CardPresenter;
import com.example.df.zhiyun.paper.mvp.ui.adapter.CardAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.List;
import java.util.Locale;

/**
 * The answer card before handing in: the homework's title, a 6-column grid of its question numbers
 * (full / half / not answered), the time spent, and the hand-in button. Opened by
 * SetHomeworkPresenter.submitAndOpenCard with extras "id" (the student's homework), "time",
 * "subjectId", "type", "groupId", "paperId".
 */
public class CardActivity extends BaseActivity<CardPresenter> implements CardView {
    TextView tvPaperName;
    RecyclerView recyclerView;
    TextView tvSubmit;
    TextView tvLeftTitle;
    RecyclerView.LayoutManager layoutManager;
    BaseMultiItemQuickAdapter adapter;
    KProgressHUD progressHud;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCardComponent.builder()
                .setAppComponent(appComponent)
                .setModule(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_card;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The extra holds seconds and defaults to 0, which shows "00:00". For 125 seconds the text
        // is "02:05". Minutes never wrap into hours, so 3725 seconds shows "62:05".
        long seconds = getIntent().getLongExtra("time", 0L);
        tvLeftTitle.setText(String.format(Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60));
        // The span lookup is set only when the layout manager is a grid. For any other layout
        // manager every item keeps its default size.
        if (layoutManager instanceof GridLayoutManager) {
            // Section titles take a whole row.
            ((GridLayoutManager) layoutManager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // 6 must equal the grid's column count, so a title fills its row and each
                    // question number takes one cell.
                    return adapter.getItemViewType(position) == CardAdapter.TYPE_CARD_TITLE ? 6 : 1;
                }
            });
        }
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        tvSubmit.setOnClickListener(v -> mPresenter.handIn());
        mPresenter.loadCard();
    }

    @Override
    public void showQuestionList(String title, List<AnswerListItem> list) {
        tvPaperName.setText(title);
        adapter.setNewData(list);
        // The adapter must be a CardAdapter, or this cast throws. The count is read after
        // setNewData, so it reflects the list just shown.
        int unanswered = ((CardAdapter) adapter).getUnansweredCount();
        // With 3 unanswered questions the button shows the unanswered string formatted with 3.
        // With none it shows the plain hand-in label.
        tvSubmit.setText(unanswered > 0
                ? getString(R.string.paper_card_submit_unanswered, unanswered)
                : getString(R.string.paper_card_submit));
    }

    /**
     * The reload goes through the presenter, and its result comes back through showQuestionList.
     */
    @Override
    public void refreshQuestions() {
        mPresenter.loadCard();
    }

    /**
     * The dialog is shown only when it exists and is not already visible, so repeated calls do
     * nothing.
     */
    @Override
    public void showLoading() {
        if (progressHud != null && !progressHud.isShowing()) {
            progressHud.show();
        }
    }

    /**
     * The dialog is dismissed only when it is visible, so a hide without an earlier show does
     * nothing.
     */
    @Override
    public void hideLoading() {
        if (progressHud != null && progressHud.isShowing()) {
            progressHud.dismiss();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        if (message != null) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void killMyself() {
        finish();
    }
}
