/*
 * Static setters for the title and url fields of WebActivity. injectMembers does nothing, so both
 * fields change only when these setters are called.
 */
package com.example.df.zhiyun.common.mvp.ui.activity;

import dagger.MembersInjector;

public final class WebActivity_MembersInjector implements MembersInjector<WebActivity> {
  @Override
  public void injectMembers(WebActivity instance) {
    // Do nothing
  }

  public static void injectTitle(WebActivity instance, String title) {
    instance.title = title;
  }

  public static void injectUrl(WebActivity instance, String url) {
    instance.url = url;
  }
}
