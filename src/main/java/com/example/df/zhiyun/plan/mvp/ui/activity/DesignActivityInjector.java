package com.example.df.zhiyun.plan.mvp.ui.activity;

/**
 * These static setters write the fields directly, so those fields cannot be private.
 */
public final class DesignActivityInjector implements c.b_2<DesignActivity> {


  public static void setParentId(DesignActivity instance, String parentId) {
    instance.parentId = parentId;
  }


  public static void setTitle(DesignActivity instance, String title) {
    instance.title = title;
  }
}
