/*
 * Holds static setters that write each of AreaSelActivity's injected dependencies (a list layout
 * manager, an item decoration, an adapter, a progress dialog and a role id) straight into its
 * package-private fields. Each setter is a single assignment with no null check, so whatever value
 * the caller passes, null included, becomes the field value.
 */
package com.example.df.zhiyun.login.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kaopiz.kprogresshud.KProgressHUD;

public final class AreaSelActivityMembersInjector implements dagger.MembersInjector<AreaSelActivity> {
  @Override
  public void injectMembers(AreaSelActivity instance) {
    // Do nothing.
  }

  public static void injectLayoutManager(AreaSelActivity instance,
      RecyclerView.LayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  public static void injectItemDecoration(AreaSelActivity instance,
      RecyclerView.ItemDecoration itemDecoration) {
    instance.itemDecoration = itemDecoration;
  }

  public static void injectAdapter(AreaSelActivity instance, BaseQuickAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectProgressDialog(AreaSelActivity instance, KProgressHUD progressDialog) {
    instance.progressDialog = progressDialog;
  }

  /**
   * The field is a boxed Integer, so a null argument is stored as is rather than being unboxed to
   * a number.
   */
  public static void injectRoleId(AreaSelActivity instance, Integer roleId) {
    instance.roleId = roleId;
  }
}
