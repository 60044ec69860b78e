/*
 * Connects the PDF view in the inflated layout to the activity's pdfView field and clears it again
 * on unbind.
 */
package com.example.df.zhiyun.search.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dfjg.ttd.R;
import com.github.barteksc.pdfviewer.PDFView;

public class PdfReportActivity_ViewBinding implements Unbinder {
  private PdfReportActivity target;

  @UiThread
  public PdfReportActivity_ViewBinding(PdfReportActivity target, View source) {
    this.target = target;

    // Throws if the layout has no view with id pdfView or that view is not a PDFView, so the
    // layout and the field type must agree.
    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PdfReportActivity target = this.target;
    // Only one unbind is allowed; a second call throws, and after the first the activity's pdfView
    // is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pdfView = null;
  }
}
