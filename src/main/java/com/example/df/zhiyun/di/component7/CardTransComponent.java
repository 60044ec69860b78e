package com.example.df.zhiyun.di.component7;

import com.example.df.zhiyun.contract5.ReportListView;
import com.example.df.zhiyun.words.mvp.ui.activity.CardTransActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * Injects the translation answer card (CardTransActivity). Set the view and the AppComponent on
 * the builder before build().
 */
public interface CardTransComponent {
  void inject(CardTransActivity activity);

  interface Builder {
    Builder view(ReportListView view);

    Builder appComponent(AppComponent appComponent);

    CardTransComponent build();
  }
}
