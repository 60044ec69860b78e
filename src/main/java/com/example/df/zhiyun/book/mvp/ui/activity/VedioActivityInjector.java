/*
 * Dagger member-injection helpers for VedioActivity. injectMembers does nothing, and title and
 * videoPath are stored only through their static methods.
 */
package com.example.df.zhiyun.book.mvp.ui.activity;

import dagger.MembersInjector;

public final class VedioActivityInjector implements MembersInjector<VedioActivity> {
  @Override
  public void injectMembers(VedioActivity instance) {
    // Do nothing.
  }

  public static void injectTitle(VedioActivity instance, String title) {
    instance.title = title;
  }

  public static void injectVideoPath(VedioActivity instance, String videoPath) {
    instance.videoPath = videoPath;
  }
}
