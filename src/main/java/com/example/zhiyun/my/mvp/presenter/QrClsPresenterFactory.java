/*
 * Builds QrClsPresenter objects for Dagger. A QrModel and a QrView go into the constructor. Six
 * more values are then set through QrClsPresenterMembersInjector: an error handler, application,
 * image loader, app manager, an RxPermissions object and a qrCode string. Each get call creates a
 * new presenter and queries all eight providers once, so the qrCode a presenter receives is
 * whatever the String binding yields at that moment.
 */
package com.example.zhiyun.my.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.example.df.zhiyun.di.module3.QrModel;
import com.example.df.zhiyun.di.module3.QrView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class QrClsPresenterFactory implements Factory<QrClsPresenter> {
  private final Provider<QrModel> modelProvider;

  private final Provider<QrView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Unlike the list presenters' factories, this one has no adapter provider; it carries an
   * RxPermissions provider instead.
   */
  private final Provider<RxPermissions> rxPermissionsProvider;

  /**
   * A plain String provider; its current value is copied into the presenter's qrCode field, so
   * later changes to the binding do not reach presenters that already exist.
   */
  private final Provider<String> qrCodeProvider;

  public QrClsPresenterFactory(
      Provider<QrModel> modelProvider,
      Provider<QrView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<String> qrCodeProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
    this.qrCodeProvider = qrCodeProvider;
  }

  @Override
  public QrClsPresenter get() {
    // Constructor injection comes first; none of the six injected fields are set while the
    // QrClsPresenter constructor runs.
    QrClsPresenter instance = new QrClsPresenter(modelProvider.get(), viewProvider.get());
    QrClsPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    QrClsPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    QrClsPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    QrClsPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // RxPermissions and then qrCode are written after the shared base fields, which completes the
    // presenter before it is returned.
    QrClsPresenterMembersInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
    QrClsPresenterMembersInjector.injectQrCode(instance, qrCodeProvider.get());
    return instance;
  }

  /**
   * Stores the eight providers without calling any of them.
   */
  public static QrClsPresenterFactory create(
      Provider<QrModel> modelProvider,
      Provider<QrView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<String> qrCodeProvider) {
    return new QrClsPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider,
        rxPermissionsProvider,
        qrCodeProvider);
  }
}
