/*
 * Declares injection of a VedioActivity; the Builder takes a VedioDataSource view and an
 * AppComponent, as DaggerVedioComponent implements it.
 */
package com.example.df.zhiyun.di.component;

import com.example.df.zhiyun.book.mvp.ui.activity.VedioActivity;
import com.example.df.zhiyun.study.contract.VedioDataSource;

public interface VedioComponent {
  void inject(VedioActivity activity);

  interface Builder {
    VedioComponent.Builder view(VedioDataSource view);

    VedioComponent.Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

    VedioComponent build();
  }
}
