package com.example.df.zhiyun.di.component6;

import com.example.df.zhiyun.pdf.mvp.contract.PdfView;
import com.example.df.zhiyun.search.mvp.ui.activity.PdfReportActivity;
import com.jess.arms.a.a.a_2;

/**
 * Injects PdfReportActivity; its builder needs a PdfView and the app component.
 */
public interface PdfReportComponent {

  void inject(PdfReportActivity activity);

  interface Builder {

    Builder pdfView(PdfView view);

    Builder appComponent(a_2 component);

    PdfReportComponent build();
  }
}
