/*
 * Dagger member-injection helpers for GroupActivity. injectMembers does nothing, so each field is
 * set only through its static method. The recycler pieces (decoration, layout manager, adapter)
 * and the group identifiers arrive separately and are stored without checks.
 */
package com.example.df.zhiyun.book.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kaopiz.kprogresshud.KProgressHUD;

import dagger.MembersInjector;

public final class GroupActivityInjector implements MembersInjector<GroupActivity> {
  @Override
  public void injectMembers(GroupActivity instance) {
    // Do nothing.
  }

  /**
   * The decoration and layout manager are only stored here; nothing in this class attaches them to
   * a RecyclerView.
   */
  public static void injectItemDecoration(GroupActivity instance,
      RecyclerView.ItemDecoration itemDecoration) {
    instance.itemDecoration = itemDecoration;
  }

  public static void injectLayoutManager(GroupActivity instance,
      RecyclerView.LayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  public static void injectAdapter(GroupActivity instance, BaseQuickAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectProgressHud(GroupActivity instance, KProgressHUD progressHud) {
    instance.progressHud = progressHud;
  }

  /**
   * semesterId and gradeId are Integer fields. A null value is stored as is, and unboxing it later would
   * throw.
   */
  public static void injectSemesterId(GroupActivity instance, Integer semesterId) {
    instance.semesterId = semesterId;
  }

  /**
   * The teach-system id is kept as a String, while the semester and grade ids are Integers.
   */
  public static void injectTeachSystemId(GroupActivity instance, String teachSystemId) {
    instance.teachSystemId = teachSystemId;
  }

  public static void injectGradeId(GroupActivity instance, Integer gradeId) {
    instance.gradeId = gradeId;
  }

  /**
   * The groupName argument is written to the activity's field called name, not to a field named
   * groupName.
   */
  public static void injectGroupName(GroupActivity instance, String groupName) {
    instance.name = groupName;
  }
}
