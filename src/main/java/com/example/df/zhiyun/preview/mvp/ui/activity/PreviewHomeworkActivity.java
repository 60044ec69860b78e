/*
 * Pages through a homework's questions in a ViewPager with an "n/total" counter and a progress
 * bar, and answers the pages' navigation and purchase callbacks. setupViews restores the saved
 * index, sets up the answer-card icon and asks the presenter to load. When showQuestions is given
 * the list, it fills the pager and, after a delay, jumps to the page and sub-page given at launch.
 * The same jump runs when an "update_question_viewpager" event arrives, which CardAnalyActivity
 * posts when an answer is tapped. The pay state lives in payStatus, which is set by injection, by
 * setPageIndex or by a "pay_status" event, and is read through isPaid and isShowAnalysis.
 */
package com.example.df.zhiyun.preview.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.dfjg.ttd.R;
import com.example.df.zhiyun.common.mvp.ui.activity.BaseActivity;
import com.example.df.zhiyun.contract3.QuestionListView;
import com.example.df.zhiyun.module.di.component.DaggerPreviewHomeworkComponent;
import com.example.df.zhiyun.module.di.component.PreviewHomeworkComponent;
import com.example.df.zhiyun.mvp.model.entity.Question;
import com.example.df.zhiyun.contract2.LifecycleCallback;
import com.example.df.zhiyun.contract2.PlaybackControl;
import com.example.df.zhiyun.preview.mvp.presenter.PreviewHomeworkPresenter;
import com.example.df.zhiyun.preview.mvp.ui.adapter.PrevHWPagerAdapter;
import com.example.df.zhiyun.util.HomeworkCache;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class PreviewHomeworkActivity extends BaseActivity<PreviewHomeworkPresenter> implements QuestionListView,
                                                PlaybackControl, View.OnClickListener, LifecycleCallback {
    @BindView(R.id.iv_card)
    ImageView ivCard;
    @BindView(R.id.toolbar_title)
    TextView tvTitle;
    @BindView(R.id.vp)
    ViewPager vpContainer;
    @BindView(R.id.tv_index)
    TextView tvIndex;
    @BindView(R.id.pb_index)
    ProgressBar pbIndex;

    PrevHWPagerAdapter pagerAdapter;

    KProgressHUD progressHud;

    /**
     * A value of 1 means paid; isPaid and isShowAnalysis compare against it.
     */
    Integer payStatus;

    Integer subjectId;

    String paperId;

    String pageIndex;

    /**
     * "type", "count", "subjectId" and "groupId" match CardAnalyActivity.launch. pageIndex uses
     * "<page>[-<sub page>]" and is applied in showQuestions(List).
     */
    public static void launch(Context from, String homeworkId, int examType, int subjectid, int extraFlag, int pay, String pageIndex, int groupId, String paperId){
        Intent intent = new Intent(from, PreviewHomeworkActivity.class);
        intent.putExtra("homeworkId",homeworkId);
        intent.putExtra("type",examType);
        intent.putExtra("count",extraFlag);
        intent.putExtra("subjectId", subjectid);
        intent.putExtra("pay", pay);
        intent.putExtra("pageIndex", pageIndex);
        intent.putExtra("groupId", groupId);
        intent.putExtra("paperId", paperId);

        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    public static void launch(Context from, String homeworkId, int examType, int subjectid, int extraFlag, int pay, String pageIndex, int groupId, String paperId, int examintype, String studentId){
        Intent intent = new Intent(from, PreviewHomeworkActivity.class);
        intent.putExtra("homeworkId",homeworkId);
        intent.putExtra("type",examType);
        intent.putExtra("count",extraFlag);
        intent.putExtra("subjectId", subjectid);
        intent.putExtra("pay", pay);
        intent.putExtra("pageIndex", pageIndex);
        intent.putExtra("groupId", groupId);
        intent.putExtra("paperId", paperId);
        intent.putExtra("examintype", examintype);
        intent.putExtra("studentId", studentId);

        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    /**
     * The page first shown in the counter: 0 on a fresh start, otherwise the pager position saved
     * in onSaveInstanceState.
     */
    private int initIndex;

    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Keeps the counter and progress bar in step with swipes and with setCurrentItem
            // jumps.
            showPageIndex(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };


    /**
     * Shows the 1-based position over the adapter's count in both the toolbar and the index label;
     * e.g. position 2 of 10 pages gives "3/10" and progress 3, against the maximum of 10 set in
     * showQuestions. The pager's adapter must already be set.
     */
    private void showPageIndex(int position) {
        tvTitle.setText(""+(position+1)+"/"+vpContainer.getAdapter().getCount());
        tvIndex.setText(""+(position+1)+"/"+vpContainer.getAdapter().getCount());
        pbIndex.setProgress(position+1);
    }

    @Override
    public void killMyself() {
        QuestionListView.super.killMyself();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Subscriber(tag = "pay_status")
    private void updateFragemtn(final Integer id) {
        // Only the value 1 changes anything; any other value leaves payStatus and the pages as
        // they were.
        if (id == 1){
            // payStatus is set before the event goes out, so any handler of "pay_sub_status" that
            // calls isShowAnalysis() already gets true.
            payStatus = 1;

            //首先设置支付状态，然后再更新fragment
            EventBus.getDefault().post(new Integer(1), "pay_sub_status");
        }
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Injection fills progressHud, payStatus, pageIndex, subjectId and paperId; setupViews
        // reads paperId, so this has to come first.
        PreviewHomeworkComponent.Builder builder = DaggerPreviewHomeworkComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public void showError(@NonNull String message) {
        if (message == null) {
            return;
        }
        timber.log.Timber.d(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public void showQuestions(List<Question> data) {

        // The progress maximum is the question count, the same denominator that showPageIndex
        // prints.
        pbIndex.setMax(data.size());

        // The adapter is created once and reused; later calls only swap its questions.
        if (pagerAdapter == null){
            pagerAdapter = new PrevHWPagerAdapter(getSupportFragmentManager(), data);
        }
        pagerAdapter.setQuestions(data);
        pagerAdapter.setNavigationType(0);
        // Keeps one page on each side of the current one alive.
        vpContainer.setOffscreenPageLimit(1);

        vpContainer.setAdapter(pagerAdapter);
        vpContainer.addOnPageChangeListener(pageChangeListener);

        // Labels the counter with initIndex right away; only the delayed jump below moves the
        // pager.
        showPageIndex(initIndex);

        // The launch position is applied 100 ms later through the pager's message queue; with a
        // sub-page, switchToPosition adds another 50 ms, so the sub-page event goes out about 150
        // ms after this call.
        vpContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                switchToPosition(pageIndex);
            }
        }, 100);
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_preview_homework;
    }

    @Override
    public void hideLoading() {
        if (progressHud != null) {
            progressHud.dismiss();
        }
    }

    @Override
    public void showLoading() {
        if (progressHud != null) {
            if (progressHud.isShowing()){
                progressHud.dismiss();
            }
            progressHud.show();
        }
    }

    @Override
    public void showMessage(String message) {
        // An empty or null message falls back to the default analysis title string.
        if (TextUtils.isEmpty(message)) {
            tvTitle.setText(R.string.question_answer_analy);
        } else {
            tvTitle.setText(message);
        }
    }

    @Override
    public void setupViews(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Reads back the key that onSaveInstanceState writes.
            initIndex = savedInstanceState.getInt("initIndex");
        }

        setTitle("0/0");

        // The card icon is clickable only when no paperId was injected; otherwise it is hidden but
        // keeps its layout space (INVISIBLE, not GONE).
        if (isPaperIdEmpty()){
            ivCard.setOnClickListener(this);
        } else{
            ivCard.setVisibility(View.INVISIBLE);
        }

        mPresenter.loadHomework();
    }

    @Override
    public void setPageIndex(int payStatus) {
        this.payStatus = payStatus;
    }

    public void doNothing() {

    }

    public void setCurrentPage(int pageno) {
        // Out-of-range pages are ignored, so a launch index past the last question leaves the
        // pager where it is; with 10 questions, 9 is the last index accepted. The jump is not
        // animated.
        if (pageno >= 0 && pageno < vpContainer.getAdapter().getCount()) {
            vpContainer.setCurrentItem(pageno, false);
        }
    }

    @Override
    public String getUrl() {
        // Delegates to the presenter; the activity holds no URL of its own.
        return mPresenter.getHearingUrl3();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_card){
            mPresenter.openCardAnalysis();
        }
    }

    public void nextPage() {
        // Stops at the last page instead of wrapping: on index 9 of 10, the computed 10 is
        // rejected.
        int nextpage = vpContainer.getCurrentItem()+1;
        if (nextpage < vpContainer.getAdapter().getCount()) {
            vpContainer.setCurrentItem(nextpage, false);
        }
    }

    public void previousPage() {
        // Stops at the first page: from index 0, the computed -1 is rejected.
        int nextpage = vpContainer.getCurrentItem()-1;
        if (nextpage >= 0) {
            vpContainer.setCurrentItem(nextpage, false);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Dismisses the HUD so it does not outlive the activity, then passes this activity to
        // HomeworkCache.release.
        if (progressHud != null) {
            progressHud.dismiss();
        }

        HomeworkCache.getInstance().release(this);
    }

public void buyBook() {
    timber.log.Timber.tag(TAG).d("buy book");
    // This call does not change payStatus; only updateFragemtn, setPageIndex or injection set it.
    mPresenter.launchPayment();
}

    public boolean isPaperIdEmpty() {
        return TextUtils.isEmpty(paperId);
    }

        public boolean isPaid() {
        // Unboxes the stored status and compares it with 1, so any other number reads as not paid.
        return payStatus == 1;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves the current page under "initIndex" before the superclass saves its own state;
        // setupViews reads it back.
        outState.putInt("initIndex", vpContainer.getCurrentItem());

        super.onSaveInstanceState(outState);
    }

    // Position format: "<page>[-<sub page>]", both 1-based
    public void switchToPosition(String posStr) {

        // A null or empty string means no launch position, so nothing moves.
        if (TextUtils.isEmpty(posStr)){
            return;
        }

        final String[] parts = posStr.split("-");
        if (parts == null || parts.length == 0){
            return;
        }

        // For "3-2", part "3" becomes index 2, the third page, and "5" alone gives index 4. A part
        // that is not all digits is skipped, so "x-2" leaves the page as it is but still sends the
        // sub-page.
        if (parts.length > 0 && TextUtils.isDigitsOnly(parts[0])){
            setCurrentPage(Integer.parseInt(parts[0])-1);           //0 base position
        }

        if (parts.length > 1 && TextUtils.isDigitsOnly(parts[1])){
            // The sub-page goes out 50 ms later, after the page jump above, as a 0-based index on
            // "update_sub_question_viewpager"; for "3-2" that index is 1.
            vpContainer.postDelayed(new Runnable() {
                @Override
                public void run() {
                    EventBus.getDefault().post(Integer.parseInt(parts[1])-1, "update_sub_question_viewpager");
                }
            }, 50);
        }

    }

    @Subscriber(tag = "update_question_viewpager")
    public void recvCmdSwitchViewPager(String pos) {

        // This takes the same path as the launch position, so the page bounds and the 1-based
        // format also apply to positions posted by CardAnalyActivity.
        switchToPosition(pos);
    }

    // PlaybackControl / LifecycleCallback: the host of the analysis pages (no player of its own;
    // the pages' buttons and "buy" come back here).
    @Override
    public void stop() {
    }

    @Override
    public boolean isPlaying() {
        return false;
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public boolean isShowAnalysis() {
        // The pages are told to show the analysis only when the status is paid.
        return isPaid();
    }

    @Override
    public void buy() {
        buyBook();
    }

    /**
     * Question navigation from the pages maps onto previousPage and nextPage, with their
     * end-of-list limits.
     */
    @Override
    public void lastQuestion() {
        previousPage();
    }

    @Override
    public void nextQuestion() {
        nextPage();
    }

    @Override
    public void onStart() {
        // These lifecycle overrides only delegate to the superclass.
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
