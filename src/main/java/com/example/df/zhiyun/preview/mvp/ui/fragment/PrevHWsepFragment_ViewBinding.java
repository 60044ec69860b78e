/*
 * Binds the views of PrevHWsepFragment to its fields and clears them again. The constructor looks
 * up each view by id inside the inflated `source` view and assigns it straight into the fragment's
 * package-visible fields, then resolves one string resource. `unbind` reverses the view
 * assignments and may run only once per binding.
 */
package com.example.df.zhiyun.preview.mvp.ui.fragment;

import android.content.Context;
import android.content.res.Resources;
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

public class PrevHWsepFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields this binding fills; it is set to null in `unbind`, which is how a
   * second unbind is detected.
   */
  private PrevHWsepFragment target;

  @UiThread
  public PrevHWsepFragment_ViewBinding(PrevHWsepFragment target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the id is missing from the layout or the view is not of
    // the given class, so layout and field types must change together.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_sep_content, "field 'tvContent'", HtmlTextView.class);
    target.llBottomSheet = Utils.findRequiredViewAsType(source, R.id.ll_content_bottom_sheet, "field 'llBottomSheet'", NestedScrollView.class);
    target.ibClose = Utils.findRequiredViewAsType(source, R.id.ib_close, "field 'ibClose'", ImageButton.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
    target.tvSteam = Utils.findRequiredViewAsType(source, R.id.tv_steam, "field 'tvSteam'", HtmlTextView.class);
    target.flExpand = Utils.findRequiredViewAsType(source, R.id.fl_expand, "field 'flExpand'", FrameLayout.class);
    target.vpContainer = Utils.findRequiredViewAsType(source, R.id.vp_sep, "field 'vpContainer'", ViewPager.class);
    target.tvLast = Utils.findRequiredViewAsType(source, R.id.tv_last, "field 'tvLast'", TextView.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nsv_title, "field 'nestedScrollView'", NestedScrollView.class);
    target.pbWaite = Utils.findRequiredViewAsType(source, R.id.pb, "field 'pbWaite'", ProgressBar.class);

    // The subtitle string is resolved through the source view's context once, when the binding is
    // created, not each time the subtitle is shown.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.strSubTitle = res.getString(R.string.sub_title_question);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrevHWsepFragment target = this.target;
    // A second call to unbind throws, so the owner must call it exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are cleared; `strSubTitle` keeps its value because it holds a string,
    // not a view.
    target.tvContent = null;
    target.llBottomSheet = null;
    target.ibClose = null;
    target.tvSubTitle = null;
    target.tvSteam = null;
    target.flExpand = null;
    target.vpContainer = null;
    target.tvLast = null;
    target.tvNext = null;
    target.tvSubmit = null;
    target.pdfView = null;
    target.nestedScrollView = null;
    target.pbWaite = null;
  }
}
