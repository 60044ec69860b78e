/*
 * Builds the dependencies of one weekly report list fragment from the app-wide component and the
 * fragment's PlainView, then hands them to the fragment in inject. The constructor wraps each
 * factory in DoubleCheck, so the model, list, adapter, student id, subject id and presenter are
 * each created on their first get and then reused for the life of this component. The adapter and
 * student id providers passed to the presenter are the same objects the fragment receives, so the
 * presenter and the fragment work on one adapter and one id. The divider and HUD are not cached
 * here.
 */
package com.example.df.zhiyun.di.component3;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.df.zhiyun.di.factory2.StudentIdFactory;
import com.example.df.zhiyun.di.factory2.SubjectIdFactory;
import com.example.df.zhiyun.di.factory2.WeeklyReportAdapterFactory;
import com.example.df.zhiyun.di.factory2.WeeklyReportDecorationFactory;
import com.example.df.zhiyun.di.factory2.WeeklyReportHudFactory;
import com.example.df.zhiyun.di.factory2.WeeklyReportListFactory;
import com.example.df.zhiyun.di.module3.PlainView;
import com.example.df.zhiyun.di.module3.WeeklyReportListModel;
import com.example.df.zhiyun.my.mvp.model.WeeklyReportListModelFactory;
import com.example.df.zhiyun.my.mvp.ui.fragment.WeeklyReportListFragment;
import com.example.df.zhiyun.my.mvp.ui.fragment.WeeklyReportListFragmentMembersInjector;
import com.example.zhiyun.my.mvp.presenter.WeeklyReportListPresenter;
import com.example.zhiyun.my.mvp.presenter.WeeklyReportListPresenterFactory;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/** Component for one WeeklyReportListFragment: presenter (subject and student from the arguments), list adapter (shared), divider, HUD. */
public final class DaggerWeeklyReportListComponent implements WeeklyReportListComponent {
  private final Provider<WeeklyReportListPresenter> presenterProvider;
  private final Provider<BaseQuickAdapter> adapterProvider;
  private final Provider<PlainView> viewProvider;
  private final Provider<String> studentIdProvider;

  private DaggerWeeklyReportListComponent(AppComponent appComponent, PlainView view) {
    // The model is cached by DoubleCheck and turned back into a Provider with ::get. The app
    // services are passed as method references, so appComponent is only asked for them when the
    // model is first built.
    Provider<WeeklyReportListModel> model = DoubleCheck.provider(WeeklyReportListModelFactory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application))::get;
    this.viewProvider = InstanceFactory.create(view);
    // The list is a cached provider of its own, so the single adapter instance is built around a
    // single list.
    this.adapterProvider = DoubleCheck.provider(WeeklyReportAdapterFactory.create(DoubleCheck.provider(WeeklyReportListFactory::provideList)));
    // Kept in a field because inject also gives it to the fragment; both receive the first cached
    // value.
    this.studentIdProvider = DoubleCheck.provider(StudentIdFactory.create(viewProvider));
    // The subject id provider is made inline because only the presenter uses it. The presenter is
    // built lazily, on the first presenterProvider.get().
    this.presenterProvider = DoubleCheck.provider(WeeklyReportListPresenterFactory.create(model, viewProvider, appComponent::rxErrorHandler,
        appComponent::application, appComponent::imageLoader, appComponent::appManager,
        DoubleCheck.provider(SubjectIdFactory.create(viewProvider)), studentIdProvider, adapterProvider));
  }

  public static WeeklyReportListComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(WeeklyReportListFragment fragment) {
    // The first call builds the whole presenter chain. A second inject gets the same cached
    // presenter and adapter.
    BaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
    WeeklyReportListFragmentMembersInjector.injectAdapter(fragment, adapterProvider.get());
    // A new factory is created on each inject, and this component keeps no copy of the decoration
    // or the HUD it returns.
    WeeklyReportListFragmentMembersInjector.injectItemDecoration(fragment, WeeklyReportDecorationFactory.create(viewProvider).get());
    WeeklyReportListFragmentMembersInjector.injectHud(fragment, WeeklyReportHudFactory.create(viewProvider).get());
    WeeklyReportListFragmentMembersInjector.injectStudentId(fragment, studentIdProvider.get());
  }

  /**
   * Each setter rejects null at once with a NullPointerException. build throws
   * IllegalStateException if either setter was never called.
   */
  private static final class Builder implements WeeklyReportListComponent.Builder {
    private AppComponent appComponent;
    private PlainView view;

    @Override
    public Builder plainView(PlainView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public WeeklyReportListComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, PlainView.class);
      return new DaggerWeeklyReportListComponent(appComponent, view);
    }
  }
}
