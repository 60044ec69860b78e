package com.example.df.zhiyun.module.di.component;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.example.df.zhiyun.contract3.HomeworkDataModel;
import com.example.df.zhiyun.contract3.QuestionListView;
import com.example.df.zhiyun.preview.mvp.model.PreviewHomeworkModelFactory;
import com.example.df.zhiyun.preview.mvp.presenter.PreviewHomeworkPresenter;
import com.example.df.zhiyun.preview.mvp.presenter.PreviewHomeworkPresenterFactory;
import com.example.df.zhiyun.preview.mvp.ui.activity.PreviewHomeworkActivity;
import com.example.df.zhiyun.preview.mvp.ui.activity.PreviewHomeworkActivity_MembersInjector;
import com.example.df.zhiyun.util.IntentUtils;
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
 * component. The presenter's filters come from the extras PreviewHomeworkActivity.launch puts:
 * teachId = "homeworkId", homeworkSetId = "url", questionType = "paperId", questionSource =
 * "studentId", gradeLevel = "type", chapterIndex = "examintype", subjectId = "subjectId",
 * examType = "count", pageIndex = "groupId" (the order PreviewHomeworkModel.fetchHomeworkSet reads).
 */
@SuppressWarnings("unchecked")
public final class DaggerPreviewHomeworkComponent implements PreviewHomeworkComponent {
  private Provider<PreviewHomeworkPresenter> presenter;

  private Provider<KProgressHUD> hud;

  private QuestionListView view;

  private DaggerPreviewHomeworkComponent(AppComponent appComponent, QuestionListView viewParam) {
    initialize(appComponent, viewParam);
  }

  public static PreviewHomeworkComponent.Builder builder() {
    return new Builder();
  }

  private static Intent intent(QuestionListView view) {
    return ((Activity) view).getIntent();
  }

  private void initialize(final AppComponent appComponent, final QuestionListView viewParam) {
    this.view = viewParam;
    Provider<Application> application = () -> Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    Provider<RxErrorHandler> rxErrorHandler = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    Provider<ImageLoader> imageLoader = () -> Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    Provider<AppManager> appManager = () -> Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    Provider<QuestionListView> view = InstanceFactory.create(viewParam);
    Provider<HomeworkDataModel> model = DoubleCheck.provider((Provider) PreviewHomeworkModelFactory.create(
        appComponent::repositoryManager, appComponent::gson, application));
    this.presenter = DoubleCheck.provider(PreviewHomeworkPresenterFactory.create(model, view, rxErrorHandler, application,
        imageLoader, appManager,
        () -> IntentUtils.getStringExtra(intent(viewParam), "homeworkId"),
        () -> IntentUtils.getStringExtra(intent(viewParam), "url"),
        () -> IntentUtils.getStringExtra(intent(viewParam), "paperId"),
        () -> IntentUtils.getStringExtra(intent(viewParam), "studentId"),
        () -> intent(viewParam).getIntExtra("type", 0),
        () -> intent(viewParam).getIntExtra("examintype", 0),
        () -> intent(viewParam).getIntExtra("subjectId", 0),
        () -> intent(viewParam).getIntExtra("count", 0),
        () -> intent(viewParam).getIntExtra("groupId", 0)));
    this.hud = DoubleCheck.provider(() -> {
      KProgressHUD created = KProgressHUD.create((Activity) viewParam);
      created.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
      created.setCancellable(true);
      created.setAnimationSpeed(2);
      created.setDimAmount(0.5f);
      return created;
    });
  }

  @Override
  public void inject(PreviewHomeworkActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, presenter.get());
    PreviewHomeworkActivity_MembersInjector.injectProgressHud(activity, hud.get());
    PreviewHomeworkActivity_MembersInjector.injectPayStatus(activity, intent(view).getIntExtra("pay", 0));
    PreviewHomeworkActivity_MembersInjector.injectPageIndex(activity, IntentUtils.getStringExtra(intent(view), "pageIndex"));
    PreviewHomeworkActivity_MembersInjector.injectSubjectId(activity, intent(view).getIntExtra("subjectId", 0));
    PreviewHomeworkActivity_MembersInjector.injectPaperId(activity, IntentUtils.getStringExtra(intent(view), "paperId"));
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
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, QuestionListView.class);
      return new DaggerPreviewHomeworkComponent(appComponent, view);
    }
  }
}
