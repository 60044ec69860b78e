/*
 * Binds TalkActivity's layout views to its fields and clears them again. The constructor looks up
 * each id in the source view, and unbind nulls the same fields. Binding and unbinding happen once
 * per instance.
 */
package com.example.df.zhiyun.book.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dfjg.ttd.R;
import com.github.barteksc.pdfviewer.PDFView;

/**
 * Holds the bound activity until unbind; a null target marks the bindings as cleared.
 */
public class TalkActivity_ViewBinding implements Unbinder {
  private TalkActivity target;

  /**
   * Each lookup fails if its id is missing from source or the view has a different type, so the
   * layout must contain all seven views.
   */
  @UiThread
  public TalkActivity_ViewBinding(TalkActivity target, View source) {
    this.target = target;

    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvTitle'", TextView.class);
    target.tvCurrentTime = Utils.findRequiredViewAsType(source, R.id.tv_currTime, "field 'tvCurrentTime'", TextView.class);
    target.tvTotalTime = Utils.findRequiredViewAsType(source, R.id.tv_totalTime, "field 'tvTotalTime'", TextView.class);
    target.sbProgress = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'sbProgress'", SeekBar.class);
    target.ibPlay = Utils.findRequiredViewAsType(source, R.id.ib_play, "field 'ibPlay'", ImageButton.class);
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.ll_audio, "field 'constraintLayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TalkActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so a later unbind is always rejected.
    this.target = null;

    target.pdfView = null;
    target.tvTitle = null;
    target.tvCurrentTime = null;
    target.tvTotalTime = null;
    target.sbProgress = null;
    target.ibPlay = null;
    target.constraintLayout = null;
  }
}
