/*
 * Writes dependencies straight into the fragment's package-visible fields, with one static setter
 * per field. injectMembers leaves the instance as it is, so the fields change only when the static
 * methods are called. type and subject must be non-null before initRecyclerView unboxes them.
 */
package com.example.df.zhiyun.book.mvp.ui.fragment;

import android.support.v7.widget.RecyclerView;

import dagger.MembersInjector;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.kaopiz.kprogresshud.KProgressHUD;

public final class IntensiveTrainingFragmentMembersInjector
    implements MembersInjector<IntensiveTrainingFragment> {
  /**
   * Has no effect on the instance; fields are set only through the static methods below.
   */
  @Override
  public void injectMembers(IntensiveTrainingFragment instance) {
    // Do nothing.
  }


  public static void injectItemDecoration(
      IntensiveTrainingFragment instance, RecyclerView.ItemDecoration itemDecoration) {
    instance.itemDecoration = itemDecoration;
  }

  public static void injectAdapter(
      IntensiveTrainingFragment instance, BaseMultiItemQuickAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectProgressHud(IntensiveTrainingFragment instance, KProgressHUD progressHud) {
    instance.progressHud = progressHud;
  }

  /**
   * Boxed values are stored exactly as given, including null.
   */
  public static void injectAreaId(IntensiveTrainingFragment instance, Integer areaId) {
    instance.areaId = areaId;
  }

  public static void injectBookId(IntensiveTrainingFragment instance, String bookId) {
    instance.bookId = bookId;
  }

  public static void injectSubject(IntensiveTrainingFragment instance, Integer subject) {
    instance.subject = subject;
  }

  public static void injectTeachId(IntensiveTrainingFragment instance, String teachId) {
    instance.teachId = teachId;
  }

  public static void injectType(IntensiveTrainingFragment instance, Integer type) {
    instance.type = type;
  }
}
