/*
 * Declares the injector that DaggerQuestionStoreComponent implements for QuestionStoreActivity.
 * Its builder takes a SubjectView module and the AppComponent before build().
 */
package com.example.df.zhiyun.component;

import com.example.df.zhiyun.mvp.contract.SubjectView;
import com.example.df.zhiyun.eq.mvp.ui.activity.QuestionStoreActivity;
import com.jess.arms.di.component.AppComponent;

public interface QuestionStoreComponent {
  void inject(QuestionStoreActivity activity);

  interface Builder {
    Builder setModule(SubjectView module);

    Builder setAppComponent(AppComponent appComponent);

    QuestionStoreComponent build();
  }
}
