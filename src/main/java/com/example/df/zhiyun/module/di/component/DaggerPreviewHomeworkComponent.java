/*
 * Builds and caches, per component, the providers that inject hands to PreviewHomeworkActivity:
 * the presenter, the HUD and four view-derived values. initialize wraps the AppComponent getters
 * in null-checking providers and wraps the view in an instance provider. From these it makes one
 * model and nine view-backed values for the presenter. Two of those providers are also stored in
 * fields, so the presenter and the activity get the very same values. Every stored provider is a
 * DoubleCheck, so each view read happens once.
 */
package com.example.df.zhiyun.module.di.component;

import android.app.Application;

import com.example.df.zhiyun.contract3.HomeworkDataModel;
import com.example.df.zhiyun.contract3.QuestionListView;
import com.example.df.zhiyun.di.provider2.CountFactory;
import com.example.df.zhiyun.di.provider2.ExamTypeFactory;
import com.example.df.zhiyun.di.provider2.ViewCountFactory;
import com.example.df.zhiyun.di.provider2.ViewHudFactory;
import com.example.df.zhiyun.di.provider2.ViewIndexFactory;
import com.example.df.zhiyun.di.provider2.ViewLabelFactory;
import com.example.df.zhiyun.di.provider2.ViewLimitFactory;
import com.example.df.zhiyun.di.provider2.ViewNameFactory;
import com.example.df.zhiyun.di.provider2.ViewScoreFactory;
import com.example.df.zhiyun.di.provider2.ViewSummaryFactory;
import com.example.df.zhiyun.di.provider2.ViewTextFactory;
import com.example.df.zhiyun.di.provider2.ViewTitleFactory;
import com.example.df.zhiyun.preview.mvp.model.PreviewHomeworkModelFactory;
import com.example.df.zhiyun.preview.mvp.presenter.PreviewHomeworkPresenter;
import com.example.df.zhiyun.preview.mvp.presenter.PreviewHomeworkPresenterFactory;
import com.example.df.zhiyun.preview.mvp.ui.activity.PreviewHomeworkActivity;
import com.example.df.zhiyun.preview.mvp.ui.activity.PreviewHomeworkActivity_MembersInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.kaopiz.kprogresshud.KProgressHUD;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires PreviewHomeworkActivity to its presenter, model and hud from the view and the app-level
 * component, through the di/provider2 factories of ActivityExtrasModule. The presenter's filters
 * come from the extras PreviewHomeworkActivity.launch puts: teachId = "homeworkId", homeworkSetId =
 * "url", questionType = "paperId", questionSource = "studentId", gradeLevel = "type", chapterIndex =
 * "examintype", subjectId = "subjectId", examType = "count", pageIndex = "groupId" (the order
 * PreviewHomeworkModel.fetchHomeworkSet reads).
 */
@SuppressWarnings("unchecked")
public final class DaggerPreviewHomeworkComponent implements PreviewHomeworkComponent {
  /**
   * All six fields are set once in initialize and then only read by inject.
   */
  private Provider<PreviewHomeworkPresenter> presenter;

  private Provider<KProgressHUD> hud;

  /**
   * Despite their names, these fields hold providers built from ViewIndexFactory,
   * ViewTitleFactory, ViewScoreFactory and ViewSummaryFactory respectively.
   */
  private Provider<Integer> payStatus;

  private Provider<String> pageIndex;

  private Provider<Integer> subjectId;

  private Provider<String> paperId;

  private DaggerPreviewHomeworkComponent(AppComponent appComponent, QuestionListView viewParam) {
    initialize(appComponent, viewParam);
  }

  public static PreviewHomeworkComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final AppComponent appComponent, final QuestionListView viewParam) {
    // Each get calls the AppComponent method again and throws a NullPointerException with this
    // message on null; these lambdas are not cached.
    Provider<Application> application = () -> Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    Provider<RxErrorHandler> rxErrorHandler = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    Provider<ImageLoader> imageLoader = () -> Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    Provider<AppManager> appManager = () -> Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    Provider<QuestionListView> view = InstanceFactory.create(viewParam);
    // The raw cast adapts the model factory to Provider<HomeworkDataModel>, and the class-level
    // SuppressWarnings covers it. One model per component results from DoubleCheck.
    Provider<HomeworkDataModel> model = DoubleCheck.provider((Provider) PreviewHomeworkModelFactory.create(
        appComponent::repositoryManager, appComponent::gson, application));
    // These two providers are created before the presenter so that the same instances can be
    // passed to it and kept for inject. Whichever of the two asks first triggers the single read
    // from the view.
    this.subjectId = DoubleCheck.provider(ViewScoreFactory.create(view));
    this.paperId = DoubleCheck.provider(ViewSummaryFactory.create(view));
    // The nine view-backed arguments are positional after appManager, and several share a type.
    // Swapping two of them would compile and quietly mix values: for example, paperId has to stay
    // third and subjectId seventh in this list.
    this.presenter = DoubleCheck.provider(PreviewHomeworkPresenterFactory.create(model, view, rxErrorHandler, application,
        imageLoader, appManager,
        DoubleCheck.provider(ViewNameFactory.create(view)),
        DoubleCheck.provider(ViewTextFactory.create(view)),
        paperId,
        DoubleCheck.provider(ViewLabelFactory.create(view)),
        DoubleCheck.provider(ViewLimitFactory.create(view)),
        DoubleCheck.provider(ExamTypeFactory.create(view)),
        subjectId,
        DoubleCheck.provider(CountFactory.create(view)),
        DoubleCheck.provider(ViewCountFactory.create(view))));
    // The HUD is made from the view on its first get and reused. payStatus and pageIndex reach
    // only the activity, not the presenter.
    this.hud = DoubleCheck.provider(ViewHudFactory.create(view));
    this.payStatus = DoubleCheck.provider(ViewIndexFactory.create(view));
    this.pageIndex = DoubleCheck.provider(ViewTitleFactory.create(view));
  }

  @Override
  public void inject(PreviewHomeworkActivity activity) {
    // The presenter is set first, then the HUD and the four values. For subjectId and paperId, get
    // returns the same cached objects the presenter received.
    BaseActivity_MembersInjector.injectMPresenter(activity, presenter.get());
    PreviewHomeworkActivity_MembersInjector.injectProgressHud(activity, hud.get());
    PreviewHomeworkActivity_MembersInjector.injectPayStatus(activity, payStatus.get());
    PreviewHomeworkActivity_MembersInjector.injectPageIndex(activity, pageIndex.get());
    PreviewHomeworkActivity_MembersInjector.injectSubjectId(activity, subjectId.get());
    PreviewHomeworkActivity_MembersInjector.injectPaperId(activity, paperId.get());
  }

  private static final class Builder implements PreviewHomeworkComponent.Builder {
    private AppComponent appComponent;

    private QuestionListView view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(QuestionListView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public PreviewHomeworkComponent build() {
      // Throws IllegalStateException if appComponent or view was never set; the setters already
      // refuse null.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, QuestionListView.class);
      return new DaggerPreviewHomeworkComponent(appComponent, view);
    }
  }
}
