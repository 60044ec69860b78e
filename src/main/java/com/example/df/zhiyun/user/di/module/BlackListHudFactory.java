/*
 * Builds a fresh spinning progress HUD for the black list screen each time get() is called. It
 * uses the ToggleView from viewProvider as its Android Context. provideHud only wraps the given
 * provider in a new factory, and nothing is cached between calls.
 */
package com.example.df.zhiyun.user.di.module;

import android.app.Activity;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dfjg.ttd.R;
import com.example.df.zhiyun.di.module3.ToggleView;
import com.example.df.zhiyun.my.mvp.model.entity.ClsMember;
import com.example.df.zhiyun.my.mvp.ui.adapter.ClsMemberAdapter;
import com.example.df.zhiyun.mvp.ui.widget.RecycleViewDivider;
import com.jess.arms.utils.ArmsUtils;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Provider;

import dagger.internal.Factory;

/** The HUD of BlackListActivity (a ToggleView that is an Activity). */
public final class BlackListHudFactory implements Factory<KProgressHUD> {
  private final Provider<ToggleView> viewProvider;

  public BlackListHudFactory(Provider<ToggleView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public KProgressHUD get() {
    // The provided view is cast to Context, so it must be one, such as an Activity. Any other type
    // throws ClassCastException on the cast.
    ToggleView view = viewProvider == null ? null : viewProvider.get();
    KProgressHUD hud = KProgressHUD.create((Context) view);
    hud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
    // Not cancellable, so the user cannot dismiss it and only code can. The dim amount of 0.5
    // darkens the screen behind it halfway.
    hud.setCancellable(false);
    hud.setAnimationSpeed(2);
    hud.setDimAmount(0.5f);
    return hud;
  }

  public static BlackListHudFactory provideHud(Provider<ToggleView> viewProvider) {
    return new BlackListHudFactory(viewProvider);
  }
}
