package com.example.df.zhiyun.di.module;

import com.example.df.zhiyun.study.contract.BookView;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LayerNameProvider implements c.c.b_2<String> {
  private final f.a.a_2<BookView> viewProvider;

  public LayerNameProvider(f.a.a_2<BookView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public String get() {
    // Recomputed on each get(); nothing is cached.
    return provideLayerName(viewProvider.get());
  }

  public static LayerNameProvider create(f.a.a_2<BookView> viewProvider) {
    return new LayerNameProvider(viewProvider);
  }

  // Backed by the "layer" intent extra read in BookActivityModule.provideLayer, so the view must
  // be an Activity.
  public static String provideLayerName(BookView view) {
    return c.c.d_2.a(
        BookActivityModule.provideLayer(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
