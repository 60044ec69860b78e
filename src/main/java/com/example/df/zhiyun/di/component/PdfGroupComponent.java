/*
 * Declares injection of a PdfGroupActivity, with a Builder that is given a StudyView and an
 * AppComponent before build() returns the component.
 */
package com.example.df.zhiyun.di.component;

import com.example.df.zhiyun.book.mvp.ui.activity.PdfGroupActivity;
import com.example.df.zhiyun.study.contract.StudyView;

public interface PdfGroupComponent {
  void inject(PdfGroupActivity activity);

  interface Builder {
    PdfGroupComponent.Builder view(StudyView view);

    PdfGroupComponent.Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

    PdfGroupComponent build();
  }
}
