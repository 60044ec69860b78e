/*
 * Static providers for an option list shown in a Fragment that is itself the ExamView. They supply
 * a transparent RecycleViewDivider with 10 dp spacing, a PrevHWselAdapter over the options, and an
 * empty starting list.
 */
package com.example.df.zhiyun.di.provider2;

import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.df.zhiyun.contract3.ExamView;
import com.example.df.zhiyun.mvp.model.entity.PreSelOption;
import com.example.df.zhiyun.mvp.ui.widget.RecycleViewDivider;
import com.example.df.zhiyun.preview.mvp.ui.adapter.PrevHWselAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class PreSelModule2 {
  static RecyclerView.ItemDecoration provideDivider(ExamView view) {
    // dip2px converts 10 dp to pixels for the screen's density, giving 30 px at density 3. The
    // view must be a Fragment or the casts throw.
    return new RecycleViewDivider(((Fragment)view).getContext(), 1,
            com.jess.arms.utils.ArmsUtils.dip2px(((Fragment)view).getContext(), 10.0F), ContextCompat.getColor(((Fragment)view).getContext(), android.R.color.transparent));
  }

  static BaseQuickAdapter provideAdapter(List<PreSelOption> options) {
    return new PrevHWselAdapter(options);
  }

  /**
   * Each call returns a new, empty, mutable list.
   */
  static List<PreSelOption> provideOptionList() {
    return new ArrayList<>();
  }
}
