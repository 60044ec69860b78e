package com.example.df.zhiyun.di.provider3;

import com.example.df.zhiyun.contract5.SilenceWordView;

/**
 * Reads "index" from the fragment arguments on every get(). A missing key yields 0 rather than
 * null.
 */
public final class FragmentIndexFactory implements c.c.b_2<Integer> {
  private final f.a.a_2<SilenceWordView> provider;

  public FragmentIndexFactory(f.a.a_2<SilenceWordView> provider) {
    this.provider = provider;
  }

  @Override
  public Integer get() {
    return provideIndex(provider.get());
  }

  public static FragmentIndexFactory create(f.a.a_2<SilenceWordView> provider) {
    return new FragmentIndexFactory(provider);
  }

  public static Integer provideIndex(SilenceWordView view) {
    return c.c.d_2.a(FragmentArgsModule.provideIndex(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
