/*
 * Ties each view field of ExcerReportActivity to its view in the inflated layout, and releases
 * them again. The constructor looks up every id in the source view and stores it in the matching
 * field. unbind nulls the same fields, so the activity holds no views afterwards.
 */
package com.example.df.zhiyun.paper.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dfjg.ttd.R;
import com.example.df.zhiyun.mvp.ui.widget.RoundnessProgressBar;

public class ExcerReportActivity_ViewBinding implements Unbinder {
  private ExcerReportActivity target;

  /**
   * Each lookup throws when the id is missing or the view has another type, so the layout must
   * contain all eleven views with these types.
   */
  @UiThread
  public ExcerReportActivity_ViewBinding(ExcerReportActivity target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", RoundnessProgressBar.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // The tv_student_score view is stored in tvRate, and that field shows the accuracy percentage.
    target.tvRate = Utils.findRequiredViewAsType(source, R.id.tv_student_score, "field 'tvRate'", TextView.class);
    target.tvExcerTime = Utils.findRequiredViewAsType(source, R.id.tv_value_time, "field 'tvExcerTime'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_value_count, "field 'tvCount'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_value_score, "field 'tvScore'", TextView.class);
    target.tvQuestionCount = Utils.findRequiredViewAsType(source, R.id.tv_question_count, "field 'tvQuestionCount'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_report, "field 'recyclerView'", RecyclerView.class);
    target.tvInspect = Utils.findRequiredViewAsType(source, R.id.tv_inspect, "field 'tvInspect'", TextView.class);
    target.tvAgain = Utils.findRequiredViewAsType(source, R.id.tv_again, "field 'tvAgain'", TextView.class);
  }

  /**
   * The target is cleared before the fields, so a second unbind finds null and throws instead of
   * running twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    ExcerReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here so the destroyed activity no longer points
    // at its views.
    target.progressBar = null;
    target.tvContent = null;
    target.tvTime = null;
    target.tvRate = null;
    target.tvExcerTime = null;
    target.tvCount = null;
    target.tvScore = null;
    target.tvQuestionCount = null;
    target.recyclerView = null;
    target.tvInspect = null;
    target.tvAgain = null;
  }
}
