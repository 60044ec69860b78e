/*
 * Dagger factory for the layer string of a BookView screen. get() reads the view from its provider
 * and returns BookActivityModule.provideLayer, which reads the "layer" extra. A null result throws
 * NullPointerException instead of reaching the caller, and nothing is cached between calls.
 */
package com.example.df.zhiyun.di.module;

import com.example.df.zhiyun.study.contract.BookView;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LayerNameProvider implements dagger.internal.Factory<String> {
  private final javax.inject.Provider<BookView> viewProvider;

  public LayerNameProvider(javax.inject.Provider<BookView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public String get() {
    return provideLayerName(viewProvider.get());
  }

  public static LayerNameProvider create(javax.inject.Provider<BookView> viewProvider) {
    return new LayerNameProvider(viewProvider);
  }

  public static String provideLayerName(BookView view) {
    return dagger.internal.Preconditions.checkNotNull(
        BookActivityModule.provideLayer(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
