/*
 * Builds the activity's graph once, in initialize, as providers kept in fields, and inject only
 * reads from them. Each provider that yields something for the activity is memoized with
 * DoubleCheck. As a result, the model, the seven id and type values, the presenter, the HUD and
 * RxPermissions are each made on first use and then shared by every later inject on this
 * component. The one view instance is used under two interfaces: AnswerView for the id and helper
 * factories, and SetHomeworkView for the presenter.
 */
package com.example.df.zhiyun.di.component5;

import android.app.Application;

import com.example.df.zhiyun.core.mvp.contract.SetHomeworkModel;
import com.example.df.zhiyun.core.mvp.contract.SetHomeworkView;
import com.example.df.zhiyun.di.module4.EntTypeFactory;
import com.example.df.zhiyun.di.module4.GroupIdFactory;
import com.example.df.zhiyun.di.module4.HomeworkIdFactory;
import com.example.df.zhiyun.di.module4.LoadingHudFactory;
import com.example.df.zhiyun.di.module4.PaperActivityModuleAccess;
import com.example.df.zhiyun.di.module4.PaperIdFactory;
import com.example.df.zhiyun.di.module4.RxPermissionsFactory;
import com.example.df.zhiyun.di.module4.SubjectIdFactory;
import com.example.df.zhiyun.mvp.contract3.AnswerView;
import com.example.df.zhiyun.paper.mvp.presenter.SetHomeworkPresenter;
import com.example.df.zhiyun.paper.mvp.presenter.SetHomeworkPresenterFactory;
import com.example.df.zhiyun.paper.mvp.ui.activity.SetHomeworkActivity;
import com.example.df.zhiyun.paper.mvp.ui.activity.SetHomeworkActivityInjector;
import com.example.zhiyun.paper.mvp.model.SetHomeworkModelFactory;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

/**
 * Wires a SetHomeworkActivity (the answering screen) to its presenter, model, loading hud,
 * permissions and question count, from the given view and the app-level component. The ids the
 * presenter works with are read from the activity's extras once per component.
 */
public final class DaggerSetHomeworkComponent implements SetHomeworkComponent {
  /**
   * Holds the single view instance; answerView in initialize is this same provider viewed as
   * AnswerView.
   */
  private Provider<SetHomeworkView> view;

  private Provider<SetHomeworkModel> model;

  private Provider<SetHomeworkPresenter> presenter;

  private Provider<KProgressHUD> hud;

  private Provider<RxPermissions> rxPermissions;

  private DaggerSetHomeworkComponent(AppComponent appComponent, SetHomeworkView viewParam) {
    initialize(appComponent, viewParam);
  }

  public static SetHomeworkComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final AppComponent appComponent, final SetHomeworkView viewParam) {
    // Each service is fetched from the AppComponent on every get(), and a null result throws
    // NullPointerException with this message instead of reaching the model or presenter.
    Provider<com.jess.arms.integration.IRepositoryManager> repositoryManager = () -> checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    Provider<com.google.gson.Gson> gson = () -> checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    Provider<Application> application = () -> checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    Provider<RxErrorHandler> rxErrorHandler = () -> checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    Provider<ImageLoader> imageLoader = () -> checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    Provider<AppManager> appManager = () -> checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    this.view = InstanceFactory.create(viewParam);
    // The raw cast is unchecked; it works because the same object is both view types, which
    // build() already required.
    Provider<AnswerView> answerView = (Provider) view;
    // Memoized, so the presenter and anything else asking for the model get one instance per
    // component.
    this.model = DoubleCheck.provider((Provider) SetHomeworkModelFactory.create(repositoryManager, gson, application));
    // Each value is read through the view on its first get() and then fixed, so later changes to
    // what the view reports are not seen by this component.
    Provider<String> homeworkId = DoubleCheck.provider(HomeworkIdFactory.create(answerView));
    // These two call static accessors with the current view instead of a factory class, but are
    // memoized in the same way.
    Provider<Integer> type = DoubleCheck.provider(() -> PaperActivityModuleAccess.providePaperType(answerView.get()));
    Provider<Integer> examinationType = DoubleCheck.provider(() -> PaperActivityModuleAccess.provideExaminationType(answerView.get()));
    Provider<Integer> subjectId = DoubleCheck.provider(SubjectIdFactory.create(answerView));
    Provider<Integer> entType = DoubleCheck.provider(EntTypeFactory.create(answerView));
    Provider<Integer> groupId = DoubleCheck.provider(GroupIdFactory.create(answerView));
    // The presenter factory takes these by position, and five of them are Provider<Integer>, so
    // swapping two would compile yet feed the presenter the wrong values. Keep the order
    // homeworkId, type, examinationType, subjectId, entType, groupId, paperId.
    Provider<String> paperId = DoubleCheck.provider(PaperIdFactory.create(answerView));
    // The factory's source names are not the presenter's: title = studentHomeWorkId,
    // pageIndex = type, pageSize = gradeId (sent as examinationType), count = subjectId,
    // score = classId, duration = groupId, remark = paperId.
    this.presenter = DoubleCheck.provider(SetHomeworkPresenterFactory.create(model, view, rxErrorHandler,
        application, imageLoader, appManager, homeworkId, type, examinationType, subjectId, entType, groupId, paperId));
    // The HUD and RxPermissions are made from the AnswerView view and memoized, so repeated
    // injects reuse the same objects.
    this.hud = DoubleCheck.provider(LoadingHudFactory.create(answerView));
    this.rxPermissions = DoubleCheck.provider(RxPermissionsFactory.create(answerView));
  }

  @Override
  public void inject(SetHomeworkActivity activity) {
    // The presenter is injected first through the base activity injector; everything set here
    // comes from memoized providers except the count.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(activity, presenter.get());
    SetHomeworkActivityInjector.injectProgressHud(activity, hud.get());
    SetHomeworkActivityInjector.injectRxPermissions(activity, rxPermissions.get());
    // No question is known before the set is loaded.
    SetHomeworkActivityInjector.injectCount(activity, 0);
  }

  private static final class Builder implements SetHomeworkComponent.Builder {
    private AnswerView view;

    private AppComponent appComponent;

    @Override
    public Builder setModule(AnswerView answerView) {
      this.view = checkNotNull(answerView);
      return this;
    }

    @Override
    public Builder setAppComponent(AppComponent component) {
      this.appComponent = checkNotNull(component);
      return this;
    }

    @Override
    public SetHomeworkComponent build() {
      // The view is checked before the AppComponent, so when both are missing the exception names
      // AnswerView.
      checkBuilderRequirement(view, AnswerView.class);
      checkBuilderRequirement(appComponent, AppComponent.class);
      // The AnswerView is cast to SetHomeworkView here, so a view that is not also a
      // SetHomeworkView throws ClassCastException at build() time.
      return new DaggerSetHomeworkComponent(appComponent, (SetHomeworkView) view);
    }
  }
}
