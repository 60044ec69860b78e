/*
 * Declares the injector for PdfReportActivity; its builder takes a PdfView and the AppComponent,
 * and build() returns the component that fills the activity.
 */
package com.example.df.zhiyun.di.component6;

import com.example.df.zhiyun.pdf.mvp.contract.PdfView;
import com.example.df.zhiyun.search.mvp.ui.activity.PdfReportActivity;
import com.jess.arms.di.component.AppComponent;

public interface PdfReportComponent {

  void inject(PdfReportActivity activity);

  interface Builder {

    Builder pdfReportModule(PdfView view);

    Builder appComponent(AppComponent component);

    PdfReportComponent build();
  }
}
