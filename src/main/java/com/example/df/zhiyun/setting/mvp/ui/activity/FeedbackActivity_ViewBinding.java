/*
 * Connects FeedbackActivity's title label, feedback input and submit button to views in the given
 * source, and clears them on unbind. Each lookup uses findRequiredViewAsType, which throws if the
 * id is absent or the view has the wrong type. unbind nulls the stored target first, so a second
 * call throws IllegalStateException.
 */
package com.example.df.zhiyun.setting.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dfjg.ttd.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target, View source) {
    this.target = target;

    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.toolbar_left_title, "field 'tvLeft'", TextView.class);
    // Must resolve to an EditText; the activity reads its text and attaches a text watcher to it.
    target.etFeedback = Utils.findRequiredViewAsType(source, R.id.et_feedback, "field 'etFeedback'", EditText.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit_suggestion, "field 'tvSubmit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields lets the check above catch a repeated unbind.
    this.target = null;

    target.tvLeft = null;
    target.etFeedback = null;
    target.tvSubmit = null;
  }
}
