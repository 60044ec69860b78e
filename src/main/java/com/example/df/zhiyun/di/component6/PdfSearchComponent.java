/*
 * Declares the injector for PdfSearchActivity, built from a PdfLoadingView and the AppComponent;
 * inject can only be reached once build() has returned a component.
 */
package com.example.df.zhiyun.di.component6;

import com.example.df.zhiyun.pdf.mvp.contract.PdfLoadingView;
import com.example.df.zhiyun.search.mvp.ui.activity.PdfSearchActivity;
import com.jess.arms.di.component.AppComponent;

public interface PdfSearchComponent {

  void inject(PdfSearchActivity activity);

  interface Builder {

    Builder pdfSearchModule(PdfLoadingView view);

    Builder appComponent(AppComponent appComponent);

    PdfSearchComponent build();
  }
}
