/*
 * Declares injection of an IntensiveTrainingFragment; its Builder takes a ReciteView and the
 * app-wide AppComponent, and build() returns the finished component.
 */
package com.example.df.zhiyun.di.component;

import com.example.df.zhiyun.book.mvp.ui.fragment.IntensiveTrainingFragment;
import com.example.df.zhiyun.study.contract.ReciteView;

public interface IntensiveTrainingComponent {
  void inject(IntensiveTrainingFragment fragment);

  interface Builder {
    IntensiveTrainingComponent.Builder view(ReciteView view);

    IntensiveTrainingComponent.Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

    IntensiveTrainingComponent build();
  }
}
