/*
 * Binds StudyWeeklyActivity's fifteen view fields from a source view and later clears them. Each
 * lookup is required, so a missing id or a view of the wrong type fails at once with the quoted
 * field name. unbind nulls the same fields and the stored target, which releases the views. It may
 * run only once: a second call finds the target cleared and throws.
 */
package com.example.df.zhiyun.my.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dfjg.ttd.R;
import com.github.mikephil.charting.charts.PieChart;

public class StudyWeeklyActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null value marks the bindings as already cleared.
   */
  private StudyWeeklyActivity target;

  /**
   * Must run on the UI thread with a source view that already contains every one of these ids.
   */
  @UiThread
  public StudyWeeklyActivity_ViewBinding(StudyWeeklyActivity target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.tvTitleLeft = Utils.findRequiredViewAsType(source, R.id.toolbar_left_title, "field 'tvTitleLeft'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvTitle'", TextView.class);
    target.tvAnswerCount = Utils.findRequiredViewAsType(source, R.id.tv_answer_count, "field 'tvAnswerCount'", TextView.class);
    target.tvValueCi = Utils.findRequiredViewAsType(source, R.id.tv_value_ci, "field 'tvValueCi'", TextView.class);
    target.tvValueTime = Utils.findRequiredViewAsType(source, R.id.tv_value_time, "field 'tvValueTime'", TextView.class);
    target.tvValueRate = Utils.findRequiredViewAsType(source, R.id.tv_value_rate, "field 'tvValueRate'", TextView.class);
    target.tvTotalHour = Utils.findRequiredViewAsType(source, R.id.tv_total_hour, "field 'tvTotalHour'", TextView.class);
    target.tvHourChn = Utils.findRequiredViewAsType(source, R.id.tv_hour_chn, "field 'tvHourChn'", TextView.class);
    target.tvHourMath = Utils.findRequiredViewAsType(source, R.id.tv_hour_math, "field 'tvHourMath'", TextView.class);
    target.tvHourEn = Utils.findRequiredViewAsType(source, R.id.tv_hour_en, "field 'tvHourEn'", TextView.class);
    target.tvHourCommon = Utils.findRequiredViewAsType(source, R.id.tv_hour_common, "field 'tvHourCommon'", TextView.class);
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", PieChart.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying and then clearing the target first makes a repeated unbind throw before it touches
    // any field.
    StudyWeeklyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the views be collected even while the activity object lives on.
    target.mTabLayout = null;
    target.viewPager = null;
    target.appBar = null;
    target.tvTitleLeft = null;
    target.tvTitle = null;
    target.tvAnswerCount = null;
    target.tvValueCi = null;
    target.tvValueTime = null;
    target.tvValueRate = null;
    target.tvTotalHour = null;
    target.tvHourChn = null;
    target.tvHourMath = null;
    target.tvHourEn = null;
    target.tvHourCommon = null;
    target.chart = null;
  }
}
