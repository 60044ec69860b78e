/*
 * Binds the nine report views to the activity's fields by id and clears them again on unbind. The
 * constructor must run against an already inflated layout. unbind may run only once.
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

public class AnswerReportActivity_ViewBinding implements Unbinder {
  private AnswerReportActivity target;

  @UiThread
  public AnswerReportActivity_ViewBinding(AnswerReportActivity target, View source) {
    this.target = target;

    // Throws with the quoted field name in its message when the id is missing or the view has
    // another class, so a changed layout fails at bind time.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_student_score, "field 'tvScore'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_value_time, "field 'tvTotal'", TextView.class);
    target.tvKeguan = Utils.findRequiredViewAsType(source, R.id.tv_value_count, "field 'tvKeguan'", TextView.class);
    target.tvScoreRate = Utils.findRequiredViewAsType(source, R.id.tv_value_score, "field 'tvScoreRate'", TextView.class);
    target.tvQuestionCount = Utils.findRequiredViewAsType(source, R.id.tv_question_count, "field 'tvQuestionCount'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_report, "field 'recyclerView'", RecyclerView.class);
    target.tvInspect = Utils.findRequiredViewAsType(source, R.id.tv_inspect, "field 'tvInspect'", TextView.class);
    target.tvAgain = Utils.findRequiredViewAsType(source, R.id.tv_again, "field 'tvAgain'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnswerReportActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so the binding keeps no reference to the activity
    // afterwards.
    this.target = null;

    target.tvContent = null;
    target.tvScore = null;
    target.tvTotal = null;
    target.tvKeguan = null;
    target.tvScoreRate = null;
    target.tvQuestionCount = null;
    target.recyclerView = null;
    target.tvInspect = null;
    target.tvAgain = null;
  }
}
