/*
 * Produces a ResolveRecordModel for Dagger. get() passes the repository manager into the
 * constructor, then assigns Gson and Application through ResolveRecordModelInjector's static
 * helpers. Every get() call constructs a new model and asks all three providers again.
 */
package com.example.zhiyun.machine.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ResolveRecordModelFactory implements Factory<ResolveRecordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ResolveRecordModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ResolveRecordModel get() {
    // The two field assignments come after construction, so the ResolveRecordModel constructor
    // must not use gson or application.
    ResolveRecordModel model = new ResolveRecordModel(repositoryManagerProvider.get());
    ResolveRecordModelInjector.injectGson(model, gsonProvider.get());
    ResolveRecordModelInjector.injectApplication(model, applicationProvider.get());
    return model;
  }

  /**
   * Wraps the providers only; resolution waits for get().
   */
  public static ResolveRecordModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ResolveRecordModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
