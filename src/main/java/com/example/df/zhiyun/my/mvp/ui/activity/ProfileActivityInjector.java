/*
 * Supplies a ProfileActivity with its image loader, progress HUD and RxPermissions instance, each
 * through its own static setter. injectMembers assigns nothing, so these fields keep whatever they
 * held until the matching setter runs, and the setters can be called in any order.
 */
package com.example.df.zhiyun.my.mvp.ui.activity;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;

public final class ProfileActivityInjector implements MembersInjector<ProfileActivity> {
  @Override
  public void injectMembers(ProfileActivity instance) {
    // Do nothing.
  }

  public static void setImageLoader(ProfileActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void setHud(ProfileActivity instance, KProgressHUD progressHud) {
    instance.progressHud = progressHud;
  }

  public static void setRxPermissions(ProfileActivity instance, RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }
}
