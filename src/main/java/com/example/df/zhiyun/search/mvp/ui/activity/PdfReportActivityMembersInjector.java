/*
 * Static setters that write the injected title and progress HUD straight into the activity's
 * fields, so those fields must stay non-private.
 */
package com.example.df.zhiyun.search.mvp.ui.activity;

import com.kaopiz.kprogresshud.KProgressHUD;

public final class PdfReportActivityMembersInjector implements dagger.MembersInjector<PdfReportActivity> {

  public static void injectTitle(PdfReportActivity instance, String title) {
    instance.title = title;
  }

  public static void injectProgressHud(PdfReportActivity instance, KProgressHUD progressHud) {
    instance.progressHud = progressHud;
  }

  @Override
  public void injectMembers(PdfReportActivity instance) {
    // Do nothing.
  }
}
