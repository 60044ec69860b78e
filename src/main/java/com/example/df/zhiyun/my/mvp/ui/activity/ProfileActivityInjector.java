package com.example.df.zhiyun.my.mvp.ui.activity;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.tbruyelle.rxpermissions2.RxPermissions;

import c.b_2;

import com.jess.arms.b.e.c_2;

/**
 * Each setter writes one separate field with the argument, null included, so the order of calls
 * does not matter.
 */
public final class ProfileActivityInjector implements b_2<ProfileActivity> {
  public static void setImageLoader(ProfileActivity instance, c_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void setHud(ProfileActivity instance, KProgressHUD progressHud) {
    instance.progressHud = progressHud;
  }

  public static void setRxPermissions(ProfileActivity instance, RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }
}
