/*
 * Declares the injector that DaggerSearchQuationComponent implements for SearchQuationActivity;
 * its builder takes a PdfPreviewView, not a module object, plus the AppComponent.
 */
package com.example.df.zhiyun.di.component6;

import com.example.df.zhiyun.pdf.mvp.contract.PdfPreviewView;
import com.example.df.zhiyun.search.mvp.ui.activity.SearchQuationActivity;
import com.jess.arms.di.component.AppComponent;

public interface SearchQuationComponent {
  void inject(SearchQuationActivity activity);

  interface Builder {
    Builder searchQuationModule(PdfPreviewView pdfView);

    Builder appComponent(AppComponent appComponent);

    SearchQuationComponent build();
  }
}
