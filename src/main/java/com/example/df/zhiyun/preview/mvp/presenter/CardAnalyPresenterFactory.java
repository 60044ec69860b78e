package com.example.df.zhiyun.preview.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.example.df.zhiyun.contract3.AnswerView;
import com.example.df.zhiyun.contract3.PaperAnswerModel;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each get() builds a new CardAnalyPresenter. The model and view go to its constructor, and the
 * remaining eleven values are injected through CardAnalyPresenterMembersInjector.
 */
public final class CardAnalyPresenterFactory implements Factory<CardAnalyPresenter> {
  private final Provider<PaperAnswerModel> modelProvider;

  private final Provider<AnswerView> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Three String and four Integer providers follow. Arguments of the same type can be exchanged
   * without a compile error, so the order in create and in the constructor must match these
   * fields.
   */
  private final Provider<String> cardKeyProvider;

  private final Provider<String> cardSourceProvider;

  private final Provider<String> cardNameProvider;

  private final Provider<Integer> cardLevelProvider;

  private final Provider<Integer> cardIndexProvider;

  private final Provider<Integer> cardGroupProvider;

  private final Provider<Integer> cardCountProvider;

  public CardAnalyPresenterFactory(
      Provider<PaperAnswerModel> modelProvider,
      Provider<AnswerView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<String> cardKeyProvider,
      Provider<String> cardSourceProvider,
      Provider<String> cardNameProvider,
      Provider<Integer> cardLevelProvider,
      Provider<Integer> cardIndexProvider,
      Provider<Integer> cardGroupProvider,
      Provider<Integer> cardCountProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.cardKeyProvider = cardKeyProvider;
    this.cardSourceProvider = cardSourceProvider;
    this.cardNameProvider = cardNameProvider;
    this.cardLevelProvider = cardLevelProvider;
    this.cardIndexProvider = cardIndexProvider;
    this.cardGroupProvider = cardGroupProvider;
    this.cardCountProvider = cardCountProvider;
  }

  @Override
  public CardAnalyPresenter get() {
    // The providers are read on each call in the order below, and the instance is returned only
    // after every injection.
    CardAnalyPresenter instance = new CardAnalyPresenter(modelProvider.get(), repositoryProvider.get());
    CardAnalyPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    CardAnalyPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    CardAnalyPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CardAnalyPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    CardAnalyPresenterMembersInjector.injectCardKey(instance, cardKeyProvider.get());
    CardAnalyPresenterMembersInjector.injectCardSource(instance, cardSourceProvider.get());
    CardAnalyPresenterMembersInjector.injectCardName(instance, cardNameProvider.get());
    CardAnalyPresenterMembersInjector.injectCardLevel(instance, cardLevelProvider.get());
    CardAnalyPresenterMembersInjector.injectCardIndex(instance, cardIndexProvider.get());
    CardAnalyPresenterMembersInjector.injectCardGroup(instance, cardGroupProvider.get());
    CardAnalyPresenterMembersInjector.injectCardCount(instance, cardCountProvider.get());
    return instance;
  }

  /**
   * Positional twin of the constructor, with the same argument order.
   */
  public static CardAnalyPresenterFactory create(
      Provider<PaperAnswerModel> modelProvider,
      Provider<AnswerView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<String> cardKeyProvider,
      Provider<String> cardSourceProvider,
      Provider<String> cardNameProvider,
      Provider<Integer> cardLevelProvider,
      Provider<Integer> cardIndexProvider,
      Provider<Integer> cardGroupProvider,
      Provider<Integer> cardCountProvider) {
    return new CardAnalyPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, cardKeyProvider, cardSourceProvider, cardNameProvider, cardLevelProvider, cardIndexProvider, cardGroupProvider, cardCountProvider);
  }
}
