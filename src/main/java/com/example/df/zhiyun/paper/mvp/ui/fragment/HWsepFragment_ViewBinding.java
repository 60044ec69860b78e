/*
 * Binds the views of a fragment's layout to the fragment's fields and later clears them, following
 * ButterKnife's Unbinder contract. The constructor looks up each view by id under the given root
 * view, stores it on the target, and also reads one string resource. After unbind, the fragment's
 * view fields are null, and a second unbind throws.
 */
package com.example.df.zhiyun.paper.mvp.ui.fragment;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dfjg.ttd.R;
import com.example.df.zhiyun.mvp.ui.widget.flexiblerichtextview.htmltextview.HtmlTextView;
import com.github.barteksc.pdfviewer.PDFView;

public class HWsepFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which sets it to null so that a repeated unbind call can be detected.
   */
  private HWsepFragment target;

  @UiThread
  public HWsepFragment_ViewBinding(HWsepFragment target, View source) {
    this.target = target;

    // Each lookup requires a view with that id and type under source; the quoted text names the
    // field in the error raised when it is missing or has the wrong type.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_sep_content, "field 'tvContent'", HtmlTextView.class);
    target.llBottomSheet = Utils.findRequiredViewAsType(source, R.id.ll_content_bottom_sheet, "field 'llBottomSheet'", NestedScrollView.class);
    target.ibClose = Utils.findRequiredViewAsType(source, R.id.ib_close, "field 'ibClose'", ImageButton.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
    target.tvSteam = Utils.findRequiredViewAsType(source, R.id.tv_steam, "field 'tvSteam'", HtmlTextView.class);
    target.flExpand = Utils.findRequiredViewAsType(source, R.id.fl_expand, "field 'flExpand'", FrameLayout.class);
    target.tvLast = Utils.findRequiredViewAsType(source, R.id.tv_last, "field 'tvLast'", TextView.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.vpContainer = Utils.findRequiredViewAsType(source, R.id.vp_sep, "field 'vpContainer'", ViewPager.class);
    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nsv_title, "field 'nestedScrollView'", NestedScrollView.class);
    target.pbWaite = Utils.findRequiredViewAsType(source, R.id.pb, "field 'pbWaite'", ProgressBar.class);

    // The subtitle string is read through the root view's own context, so it uses that context's
    // resources and configuration.
    Context context = source.getContext();
    target.strSubTitle = context.getResources().getString(R.string.sub_title_question);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Takes the target into a local and clears the field before nulling the views, which makes
    // unbind one-shot.
    HWsepFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.llBottomSheet = null;
    target.ibClose = null;
    target.tvSubTitle = null;
    target.tvSteam = null;
    target.flExpand = null;
    target.tvLast = null;
    target.tvNext = null;
    target.tvSubmit = null;
    target.vpContainer = null;
    target.pdfView=null;
    target.nestedScrollView=null;
    // strSubTitle is not reset because it holds a string, not a view.
    target.pbWaite=null;
  }
}
