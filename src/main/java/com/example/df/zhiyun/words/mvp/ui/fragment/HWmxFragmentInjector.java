/*
 * Dagger member injector for HWmxFragment whose static helpers write index and total straight into
 * the fragment's fields, while injectMembers leaves the instance untouched.
 */
package com.example.df.zhiyun.words.mvp.ui.fragment;

import dagger.MembersInjector;

public final class HWmxFragmentInjector implements MembersInjector<HWmxFragment> {
  public static void injectIndex(HWmxFragment instance, Integer index) {
    instance.index = index;
  }

  public static void injectTotal(HWmxFragment instance, Integer total) {
    instance.total = total;
  }

  @Override
  public void injectMembers(HWmxFragment instance) {
    // Do nothing.
  }
}
