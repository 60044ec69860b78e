/*
 * Builds the dependencies of one QR class activity from the app component and its QrView, then
 * injects them. The model, class id, RxPermissions and presenter are cached with DoubleCheck, so
 * each is made once per component on its first get. The class id that inject hands to the activity
 * is the same cached value the presenter receives. The view must really be a FragmentActivity,
 * because the id and permission providers cast it; the cast only fails when one of them first
 * runs, which is during inject.
 */
package com.example.df.zhiyun.di.component3;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;

import com.example.df.zhiyun.di.module3.QrModel;
import com.example.df.zhiyun.di.module3.QrView;
import com.example.df.zhiyun.my.mvp.model.QrClsModelFactory;
import com.example.df.zhiyun.my.mvp.ui.activity.QrClsActivity;
import com.example.df.zhiyun.my.mvp.ui.activity.QrClsActivityInjector;
import com.example.zhiyun.my.mvp.presenter.QrClsPresenter;
import com.example.zhiyun.my.mvp.presenter.QrClsPresenterFactory;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.tbruyelle.rxpermissions2.RxPermissions;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/** Component for one QrClsActivity: presenter (class id from the "id" extra, RxPermissions) and HUD. */
public final class QrClsComponentFactory implements QrClsComponent {
  private final Provider<QrClsPresenter> presenterProvider;
  private final Provider<String> classIdProvider;
  private final Provider<QrView> viewProvider;

  private QrClsComponentFactory(AppComponent appComponent, QrView view) {
    Provider<QrModel> model = DoubleCheck.provider(QrClsModelFactory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application))::get;
    this.viewProvider = InstanceFactory.create(view);
    // The id is read from the intent only on the first get. If there is no "id" extra it becomes
    // "", so the presenter and the activity never receive null. The cast needs the view to be an
    // Activity.
    this.classIdProvider = DoubleCheck.provider(() -> {
      String id = ((Activity) viewProvider.get()).getIntent().getStringExtra("id");
      return id == null ? "" : id;
    });
    // RxPermissions is built from the view cast to FragmentActivity. The instance is cached and
    // passed only to the presenter.
    Provider<RxPermissions> permissions = DoubleCheck.provider(() -> new RxPermissions((FragmentActivity) viewProvider.get()));
    this.presenterProvider = DoubleCheck.provider(QrClsPresenterFactory.create(model, viewProvider, appComponent::rxErrorHandler,
        appComponent::application, appComponent::imageLoader, appComponent::appManager, permissions, classIdProvider));
  }

  public static QrClsComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(QrClsActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    // The same cached id given to the presenter, so both agree on the class.
    QrClsActivityInjector.setCode(activity, classIdProvider.get());
    // A new HUD is made on every inject and is not shared with the presenter.
    // setCancellable(false) keeps the user from dismissing it while it shows, and a dim amount of
    // 0.5 half-darkens the screen behind it.
    KProgressHUD hud = KProgressHUD.create(activity);
    hud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
    hud.setCancellable(false);
    hud.setAnimationSpeed(2);
    hud.setDimAmount(0.5f);
    QrClsActivityInjector.setHud(activity, hud);
  }

  /**
   * Both setters reject null. build throws IllegalStateException if either was never called.
   */
  private static final class Builder implements QrClsComponent.Builder {
    private AppComponent appComponent;
    private QrView view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(QrView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public QrClsComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, QrView.class);
      return new QrClsComponentFactory(appComponent, view);
    }
  }
}
