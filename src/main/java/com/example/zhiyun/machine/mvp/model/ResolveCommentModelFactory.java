/*
 * Builds a ResolveCommentModel for Dagger. get() gives the repository manager to the constructor,
 * then assigns the Gson and Application fields through ResolveCommentModelInjector's static
 * helpers. Each get() call constructs a new model and asks all three providers again.
 */
package com.example.zhiyun.machine.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ResolveCommentModelFactory implements Factory<ResolveCommentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ResolveCommentModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ResolveCommentModel get() {
    // Field injection follows construction, so the ResolveCommentModel constructor runs before
    // gson or application are assigned and must not depend on them.
    ResolveCommentModel model = new ResolveCommentModel(repositoryManagerProvider.get());
    ResolveCommentModelInjector.injectGson(model, gsonProvider.get());
    ResolveCommentModelInjector.injectApplication(model, applicationProvider.get());
    return model;
  }

  /**
   * Holds the providers only; nothing is obtained until get().
   */
  public static ResolveCommentModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ResolveCommentModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
