/*
 * Produces a RecordModel for Dagger. get() passes the repository manager into the constructor,
 * then fills Gson and Application through RecordModelInjector's static helpers. Every get()
 * creates a new model and draws fresh values from all three providers.
 */
package com.example.zhiyun.machine.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RecordModelFactory implements Factory<RecordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public RecordModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RecordModel get() {
    // At this point gson and application are still unassigned by this code, so the RecordModel
    // constructor cannot use them.
    RecordModel model = new RecordModel(repositoryManagerProvider.get());
    RecordModelInjector.injectGson(model, gsonProvider.get());
    RecordModelInjector.injectApplication(model, applicationProvider.get());
    return model;
  }

  /**
   * Just wraps the providers; resolution happens later in get().
   */
  public static RecordModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new RecordModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
