/*
 * Builds a ListenerPaperModel for Dagger. get() passes the repository manager to the constructor,
 * then sets the Gson and Application fields through the static helpers of
 * ListenerPaperModelInjector. Every get() call constructs a new model and asks all three providers
 * again.
 */
package com.example.zhiyun.machine.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ListenerPaperModelFactory implements Factory<ListenerPaperModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ListenerPaperModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ListenerPaperModel get() {
    // The constructor runs before either field is assigned here, so code inside the model's
    // constructor cannot rely on gson or application yet.
    ListenerPaperModel model = new ListenerPaperModel(repositoryManagerProvider.get());
    ListenerPaperModelInjector.injectGson(model, gsonProvider.get());
    ListenerPaperModelInjector.injectApplication(model, applicationProvider.get());
    return model;
  }

  /**
   * Static entry point that only wraps the three providers; nothing is resolved until get() is
   * called.
   */
  public static ListenerPaperModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ListenerPaperModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
