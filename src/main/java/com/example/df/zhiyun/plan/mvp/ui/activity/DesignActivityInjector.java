/*
 * Static setters assign DesignActivity's title and parentId fields directly; injectMembers itself
 * assigns nothing.
 */
package com.example.df.zhiyun.plan.mvp.ui.activity;

public final class DesignActivityInjector implements dagger.MembersInjector<DesignActivity> {
  @Override
  public void injectMembers(DesignActivity instance) {
    // Do nothing.
  }



  public static void setParentId(DesignActivity instance, String parentId) {
    instance.parentId = parentId;
  }


  public static void setTitle(DesignActivity instance, String title) {
    instance.title = title;
  }
}
