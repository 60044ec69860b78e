/*
 * Builds and injects the object graph of a StudyWeeklyActivity from an AppComponent and a
 * WeeklyReportView. The builder takes both inputs, rejects nulls, and refuses to build until both
 * are set. The constructor wraps the model, the student id and name derived from the view, and the
 * presenter in DoubleCheck providers, so each is created at most once per component. inject reads
 * those providers and hands the values to the activity, so repeated injections through one
 * component reuse the same instances.
 */
package com.example.df.zhiyun.module.di.component;

import com.example.df.zhiyun.di.component3.StudyWeeklyComponent;
import com.example.df.zhiyun.di.factory2.StudentIdFactory2;
import com.example.df.zhiyun.di.factory2.StudentNameFactory;
import com.example.df.zhiyun.di.module3.WeeklyReportModel;
import com.example.df.zhiyun.di.module3.WeeklyReportView;
import com.example.df.zhiyun.my.mvp.model.StudyWeeklyModelFactory;
import com.example.df.zhiyun.my.mvp.ui.activity.StudyWeeklyActivity;
import com.example.df.zhiyun.my.mvp.ui.activity.StudyWeeklyActivityInjector;
import com.example.zhiyun.my.mvp.presenter.StudyWeeklyPresenter;
import com.example.zhiyun.my.mvp.presenter.StudyWeeklyPresenterFactory;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/** Component for one StudyWeeklyActivity: presenter (the student's id as weekId), the title (student's name) and id. */
public final class DaggerStudyWeeklyComponent implements StudyWeeklyComponent {
  private final Provider<StudyWeeklyPresenter> presenterProvider;
  private final Provider<String> studentIdProvider;
  private final Provider<String> nameProvider;

  private DaggerStudyWeeklyComponent(AppComponent appComponent, WeeklyReportView view) {
    // The model factory reads the repository manager, Gson and application lazily through method
    // references on appComponent. DoubleCheck caches the built model, and ::get adapts it to a
    // Provider<WeeklyReportModel>.
    Provider<WeeklyReportModel> model = DoubleCheck.provider(StudyWeeklyModelFactory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application))::get;
    Provider<WeeklyReportView> viewProvider = InstanceFactory.create(view);
    // Id and name both come from the same view instance. The presenter receives this same cached
    // id provider, so the presenter and the activity see one id value.
    this.studentIdProvider = DoubleCheck.provider(StudentIdFactory2.create(viewProvider));
    this.nameProvider = DoubleCheck.provider(StudentNameFactory.create(viewProvider));
    this.presenterProvider = DoubleCheck.provider(StudyWeeklyPresenterFactory.create(model, viewProvider, appComponent::rxErrorHandler,
        appComponent::application, appComponent::imageLoader, appComponent::appManager, studentIdProvider));
  }

  public static StudyWeeklyComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(StudyWeeklyActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    // The name provider's value goes to setPeriodStart and the id provider's value goes to
    // setPeriodEnd, after the presenter is set.
    StudyWeeklyActivityInjector.setPeriodStart(activity, nameProvider.get());
    StudyWeeklyActivityInjector.setPeriodEnd(activity, studentIdProvider.get());
  }

  private static final class Builder implements StudyWeeklyComponent.Builder {
    private AppComponent appComponent;
    private WeeklyReportView view;

    @Override
    public Builder weeklyReportView(WeeklyReportView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public StudyWeeklyComponent build() {
      // build throws if either setter was skipped, and the setters already throw on null, so the
      // constructor never sees a missing input.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, WeeklyReportView.class);
      return new DaggerStudyWeeklyComponent(appComponent, view);
    }
  }
}
