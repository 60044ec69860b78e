/*
 * Shows one student's weekly study report: header totals, per-subject hours as text and as a pie
 * chart, and four subject pages in a ViewPager paired with a TabLayout. initData builds the pager
 * and tabs, wires the listeners, asks the presenter for the report and styles the chart. The
 * presenter answers through showWeeklyReport, which fills the text views and then the chart data.
 * Tab and page selection drive each other by position. An app-bar offset listener changes the
 * toolbar arrow and title colour only when the bar's state changes.
 */
package com.example.df.zhiyun.my.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import butterknife.BindView;

import com.dfjg.ttd.R;
import com.example.df.zhiyun.common.ui.pager.adapter.ColumnPagerAdapter;
import com.example.df.zhiyun.common.ui.pager.adapter.FragmentFactory;
import com.example.df.zhiyun.module.di.component.DaggerStudyWeeklyComponent;
import com.example.df.zhiyun.di.module3.WeeklyReportView;
import com.example.df.zhiyun.mvp.model.entity.WeeklyReport;
import com.example.df.zhiyun.util.DrawableUtils;
import com.example.zhiyun.my.mvp.presenter.StudyWeeklyPresenter;
import com.example.df.zhiyun.my.mvp.ui.fragment.WeeklyReportListFragment;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.List;

public class StudyWeeklyActivity extends BaseActivity<StudyWeeklyPresenter> implements WeeklyReportView, TabLayout.OnTabSelectedListener, ViewPager.OnPageChangeListener{
    /**
     * Subject titles by position 0 to 3; the same position picks the tab, the pager page built in
     * initData, the pie slice label and that slice's colour in tabColors.
     */
    String[] tabTitles={"语文", "数学", "英语","综合"};
    private int[] tabColors = new int[]{Color.parseColor("#4aa2f4"), Color.parseColor("#f56514"),
            Color.parseColor("#40d586"), Color.parseColor("#ff8f57")};
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    /**
     * Created only when null in initData, so an adapter that already exists is kept rather than
     * rebuilt.
     */
    ColumnPagerAdapter pagerAdapter;
    @BindView(R.id.tablayout)
    TabLayout mTabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.toolbar_left_title)
    TextView tvTitleLeft;
    @BindView(R.id.toolbar_title)
    TextView tvTitle;
    @BindView(R.id.tv_answer_count)
    TextView tvAnswerCount;
    @BindView(R.id.tv_value_ci)
    TextView tvValueCi;
    @BindView(R.id.tv_value_time)
    TextView tvValueTime;
    @BindView(R.id.tv_value_rate)
    TextView tvValueRate;
    @BindView(R.id.tv_total_hour)
    TextView tvTotalHour;
    @BindView(R.id.tv_hour_chn)
    TextView tvHourChn;
    @BindView(R.id.tv_hour_math)
    TextView tvHourMath;
    @BindView(R.id.tv_hour_en)
    TextView tvHourEn;
    @BindView(R.id.tv_hour_common)
    TextView tvHourCommon;
    @BindView(R.id.chart)
    PieChart chart;
    String title;
    /**
     * Last app-bar state acted on; it starts null, so the first offset callback always records a
     * state and, when fully expanded or collapsed, applies that styling.
     */
    private CollapsingToolbarLayoutState state;

    String studentId;

    /**
     * Launches this screen with the student id and display name in the "studentId" and "name"
     * extras.
     */
    public static void  start(Context context, String id, String name) {
        Intent intent = new Intent(context, StudyWeeklyActivity.class);
        intent.putExtra("studentId", id);
        intent.putExtra("name", name);
        context.startActivity(intent);
    }

    /**
     * Replaces the tab's default view with an 18sp centred TextView in text_333 that copies the
     * tab text; onTabUnselected removes it, so only the selected tab has this look.
     */
    private void setTabView(TabLayout.Tab tab) {
        TextView textView = new TextView(this);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(ContextCompat.getColor(this,R.color.text_333));
        textView.setText(tab.getText());
        tab.setCustomView(textView);
    }

    /**
     * Builds four slices in tabTitles order from the per-subject durations, each coloured from
     * tabColors; slices are sized by share of the sum, so durations 2, 1, 1 and 0 give a half, two
     * quarters and an empty slice. highlightValues(null) drops any tapped highlight before
     * invalidate redraws.
     */
    private void  showPieChart(WeeklyReport weeklyReport){
        ArrayList<PieEntry> entries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        entries.add(new PieEntry(weeklyReport.getChineseStudyDuration(), tabTitles[0]));
        colors.add(tabColors[0]);
        entries.add(new PieEntry(weeklyReport.getMathStudyDuration(), tabTitles[1]));
        colors.add(tabColors[1]);
        entries.add(new PieEntry(weeklyReport.getEnglishStudyDuration(), tabTitles[2]));
        colors.add(tabColors[2]);
        entries.add(new PieEntry(weeklyReport.getComprehensiveStudyDuration(),tabTitles[3]));
        colors.add(tabColors[3]);
        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setColors(colors);
        dataSet.setDrawIcons(false);
        PieData pieData = new PieData(dataSet);
        pieData.setDrawValues(false);
        chart.setData(pieData);
        chart.highlightValues(null);
        chart.invalidate();
    }


    /**
     * Styling only: no description, legend, centre text, entry labels or drawn values, a white
     * hole inside a translucent white ring, touch rotation and tap highlighting on, and a 1400 ms
     * Y-axis animation.
     */
    private void initChart(){
        chart.setUsePercentValues(false);
        chart.getDescription().setEnabled(false);
        chart.setExtraOffsets(0f,0f,0f,0f);
        chart.setDrawCenterText(false);
        chart.setDragDecelerationFrictionCoef(0.95f);
        chart.setDrawHoleEnabled(true);
        chart.setHoleColor(Color.WHITE);

        chart.setTransparentCircleColor(Color.WHITE);
        chart.setTransparentCircleAlpha(110);

        chart.setHoleRadius(ArmsUtils.dip2px(this, 30f));
        chart.setTransparentCircleRadius(ArmsUtils.dip2px(this, 65f));

        chart.setDrawCenterText(false);

        chart.setRotationAngle(0);
        chart.setRotationEnabled(true);
        chart.setHighlightPerTapEnabled(true);
        chart.animateY(1400, com.github.mikephil.charting.animation.Easing.EaseInOutQuad);
        chart.getLegend().setEnabled(false);

        chart.setEntryLabelColor(Color.BLACK);
        chart.setEntryLabelTextSize(12f);
        chart.setDrawEntryLabels(false);
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_study_weekly;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if(!TextUtils.isEmpty(title))
            setTitle(title);
        // Lets the header draw under a translucent status bar and switches the bar to dark icons
        // for a light background.
        com.jaeger.library.StatusBarUtil.setTranslucentForImageView(this, 0, null);
        com.jaeger.library.StatusBarUtil.setLightMode(this);
        if (pagerAdapter == null) {
            // One page per subject in tabTitles order, each a WeeklyReportListFragment provider
            // given a numeric code and the student id; tabs and pages share positions, so this
            // order must match tabTitles.
            List<FragmentFactory> items = new ArrayList<>();
            items.add(WeeklyReportListFragment.createProvider(23,studentId));
            items.add(WeeklyReportListFragment.createProvider(24,studentId));
            items.add(WeeklyReportListFragment.createProvider(25,studentId));
            items.add(WeeklyReportListFragment.createProvider(33,studentId));
            this.pagerAdapter = new ColumnPagerAdapter(getSupportFragmentManager(), items);
        }
        viewPager.addOnPageChangeListener(this);
        // A limit of 4 covers the three pages beside the current one, so all four subject
        // fragments stay alive while switching.
        viewPager.setOffscreenPageLimit(4);
        viewPager.setAdapter(this.pagerAdapter);
        // The first tab gets the custom view here because adding it selects it before the
        // selection listener is registered, so onTabSelected never runs for it.
        TabLayout.Tab tab = mTabLayout.newTab().setText(tabTitles[0]);
        setTabView(tab);
        mTabLayout.addTab(tab);
        mTabLayout.addTab(mTabLayout.newTab().setText(tabTitles[1]));
        mTabLayout.addTab(mTabLayout.newTab().setText(tabTitles[2]));
        mTabLayout.addTab(mTabLayout.newTab().setText(tabTitles[3]));
        // From here a tab tap moves the pager, and a swipe selects the tab back through
        // onPageSelected.
        mTabLayout.addOnTabSelectedListener(this);

        mPresenter.fetchWeeklyReport();
        initChart();
        // verticalOffset is 0 when fully expanded and falls to minus the total scroll range when
        // collapsed; with a range of 300, an offset of -300 counts as collapsed and -120 as
        // intermediate.
        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (verticalOffset == 0) { // 展开状态
                    // Returning when the state is unchanged stops the icon and colour updates from
                    // repeating on every scroll step.
                    if (state == StudyWeeklyActivity.CollapsingToolbarLayoutState.EXPANDED)
                        return;
                    state = StudyWeeklyActivity.CollapsingToolbarLayoutState.EXPANDED;
                    DrawableUtils.setCompoundDrawables(getBaseContext(),tvTitleLeft, R.mipmap.arrow_left_white,0,0,0);
                    tvTitle.setTextColor(ContextCompat.getColor(getBaseContext(),R.color.white));
                } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {// (折叠)收缩状态
                    if (state == StudyWeeklyActivity.CollapsingToolbarLayoutState.COLLAPSED)
                        return;
                    DrawableUtils.setCompoundDrawables(getBaseContext(),tvTitleLeft, R.mipmap.arrow_left_grey,0,0,0);
                    tvTitle.setTextColor(ContextCompat.getColor(getBaseContext(),R.color.text_666));
                    state = StudyWeeklyActivity.CollapsingToolbarLayoutState.COLLAPSED;
                } else {// 中间状态
                    // The intermediate state only updates the marker, so the arrow and title keep
                    // the look of the last expanded or collapsed state.
                    if (state == StudyWeeklyActivity.CollapsingToolbarLayoutState.INTERNEDIATE)
                        return;
                    if (state == StudyWeeklyActivity.CollapsingToolbarLayoutState.COLLAPSED) {
                    }
                    state = StudyWeeklyActivity.CollapsingToolbarLayoutState.INTERNEDIATE;//修改状态标记为中间
                }
            }
        });
    }

    /**
     * Fills the header and subject rows, then the chart; the "" + prefix turns a count into text
     * so setText shows it rather than reading it as a resource id.
     */
    @Override
    public void showWeeklyReport(WeeklyReport weeklyReport) {
        tvAnswerCount.setText(""+weeklyReport.getTotalQuestionCount());
        tvValueCi.setText(""+weeklyReport.getPracticeCount());
        tvValueTime.setText(String.format("%.2f小时",weeklyReport.getStudyDuration()));
        tvValueRate.setText(weeklyReport.getCorrectRate());
        // The total is the sum of the four subject durations, not getStudyDuration; for example
        // 1.5 + 2 + 0.25 + 0 prints 3.75.
        tvTotalHour.setText(String.format("%.2f",weeklyReport.getChineseStudyDuration() + weeklyReport.getMathStudyDuration()
                + weeklyReport.getEnglishStudyDuration() + weeklyReport.getComprehensiveStudyDuration()));
        tvHourChn.setText(String.format("语文     %.2fh",weeklyReport.getChineseStudyDuration()));
        tvHourMath.setText(String.format("数学     %.2fh",weeklyReport.getMathStudyDuration()));
        tvHourEn.setText(String.format("英语     %.2fh",weeklyReport.getEnglishStudyDuration()));
        tvHourCommon.setText(String.format("综合     %.2fh",weeklyReport.getComprehensiveStudyDuration()));
        showPieChart(weeklyReport);
    }

    /**
     * Builds the Dagger component from the app component and this view, then injects this
     * activity.
     */
    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerStudyWeeklyComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message is dropped silently instead of reaching the snackbar.
        if (message == null) {
            return;
        }
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }


    /**
     * Gives the newly selected tab the custom view and moves the pager; if the pager is already on
     * that page, no page-selected event follows, which ends the tab/page loop.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        setTabView(tab);
        viewPager.setCurrentItem(tab.getPosition());
    }

    /**
     * Drops the custom view so the tab falls back to TabLayout's default look.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        tab.setCustomView(null);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Keeps the tab strip in step with swipes; selecting a tab that is already selected is
     * reported as a reselect, which is ignored.
     */
    @Override
    public void onPageSelected(int position) {
        timber.log.Timber.tag(TAG).w("onPageSelected");
        mTabLayout.getTabAt(position).select();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void killMyself() {
        WeeklyReportView.super.killMyself();
    }

    @Override
    public void showLoading() {

    }

    /**
     * States the app-bar listener tells apart; styling changes only when the state moves to
     * EXPANDED or COLLAPSED.
     */
    private enum CollapsingToolbarLayoutState {
        EXPANDED,
        COLLAPSED,
        INTERNEDIATE;
    }
}
