package com.example.df.zhiyun.homework.di.component;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import com.example.df.zhiyun.contract3.SubjectView;
import com.example.df.zhiyun.mvp.ui.widget.RecycleViewDivider;
import com.example.df.zhiyun.preview.mvp.model.PrevHWcpModelFactory;
import com.example.df.zhiyun.preview.mvp.presenter.PrevHWcpPresenter;
import com.example.df.zhiyun.preview.mvp.ui.adapter.PrevHWAnalyAdapter;
import com.example.df.zhiyun.preview.mvp.ui.fragment.PrevHWcpFragment;
import com.example.df.zhiyun.preview.mvp.ui.fragment.PrevHWcpFragment_MembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import dagger.internal.Preconditions;

import java.util.ArrayList;

/**
 * Wires PrevHWcpFragment (an analysis page of the homework preview): its presenter and model (no backend of
 * their own), the sub-question list's adapter (PrevHWAnalyAdapter) and a 10dp transparent divider.
 */
public final class HwCpComponentFactory {
  private final AppComponent appComponent;

  private final SubjectView view;

  private HwCpComponentFactory(AppComponent appComponent, SubjectView view) {
    this.appComponent = appComponent;
    this.view = view;
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(PrevHWcpFragment fragment) {
    PrevHWcpPresenter presenter = new PrevHWcpPresenter(
        PrevHWcpModelFactory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application).get(), view);
    BaseFragment_MembersInjector.injectMPresenter(fragment, presenter);
    Context context = ((Fragment) view).getContext();
    PrevHWcpFragment_MembersInjector.injectAdapter(fragment, new PrevHWAnalyAdapter(new ArrayList<>()));
    PrevHWcpFragment_MembersInjector.injectItemDecoration(fragment, new RecycleViewDivider(context, 1,
        ArmsUtils.dip2px(context, 10.0F), ContextCompat.getColor(context, android.R.color.transparent)));
  }

  public static final class Builder {
    private AppComponent appComponent;

    private SubjectView view;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder view(SubjectView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    public HwCpComponentFactory build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, SubjectView.class);
      return new HwCpComponentFactory(appComponent, view);
    }
  }
}
