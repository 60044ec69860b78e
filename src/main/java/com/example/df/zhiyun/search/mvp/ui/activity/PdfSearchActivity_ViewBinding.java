/*
 * Ties five views of the search layout to the activity's fields by id, and clears them on unbind.
 */
package com.example.df.zhiyun.search.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dfjg.ttd.R;

public class PdfSearchActivity_ViewBinding implements Unbinder {
  private PdfSearchActivity target;

  @UiThread
  public PdfSearchActivity_ViewBinding(PdfSearchActivity target, View source) {
    this.target = target;

    // Each lookup throws if the layout has no view with that id or the view has another type, so
    // et_search, ll_label, toolbar_left_title, ibtn_search and recyclerView_report must all exist
    // in the layout with the types shown.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.llLable = Utils.findRequiredViewAsType(source, R.id.ll_label, "field 'llLable'", LinearLayout.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.toolbar_left_title, "field 'tvBack'", TextView.class);
    target.ibtnSearch = Utils.findRequiredViewAsType(source, R.id.ibtn_search, "field 'ibtnSearch'", ImageButton.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_report, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PdfSearchActivity target = this.target;
    // A second unbind throws. After the first, all five fields are null, so code that runs after
    // unbind must not use them.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.llLable = null;
    target.tvBack = null;
    target.ibtnSearch = null;
    target.recyclerView = null;
  }
}
