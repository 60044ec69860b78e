/*
 * Builds and injects the object graph of one MsgActivity from the app-wide AppComponent and the
 * activity's view. build() checks that both inputs were given, and only then does the constructor
 * wire every provider. Each provider is wrapped in DoubleCheck, so within one component every
 * get() returns the same instance. As a result, the adapter handed to the presenter and the
 * adapter set on the activity are one object, which is how the presenter's updates reach the list
 * on screen. inject() then fills the activity's presenter, adapter, layout manager and item
 * decoration.
 */
package com.example.df.zhiyun.my.mvp.ui.activity.di;

import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.df.zhiyun.di.factory2.DecorationFactory;
import com.example.df.zhiyun.di.factory2.LayoutManagerFactory;
import com.example.df.zhiyun.di.factory2.MessageAdapterFactory;
import com.example.df.zhiyun.di.factory2.MessageListFactory;
import com.example.df.zhiyun.di.module3.HostActivityView;
import com.example.df.zhiyun.di.module3.MessageModel;
import com.example.df.zhiyun.my.mvp.model.MsgModelFactory;
import com.example.df.zhiyun.my.mvp.ui.activity.MsgActivity;
import com.example.df.zhiyun.my.mvp.ui.activity.MsgActivityInjector;
import com.example.zhiyun.my.mvp.presenter.MsgPresenter;
import com.example.zhiyun.my.mvp.presenter.MsgPresenterFactory;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/** Component for one MsgActivity: presenter and the message list (adapter shared with the presenter). */
public final class DaggerMsgComponent {
  private final Provider<MsgPresenter> presenterProvider;
  private final Provider<BaseQuickAdapter> adapterProvider;
  private final Provider<RecyclerView.LayoutManager> layoutManagerProvider;
  private final Provider<RecyclerView.ItemDecoration> decorationProvider;

  private DaggerMsgComponent(AppComponent appComponent, HostActivityView view) {
    // The model is cached per component. The method references adapt the AppComponent getters to
    // Provider, so each getter is read only when the model factory calls get, not here.
    Provider<MessageModel> model = DoubleCheck.provider(MsgModelFactory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application))::get;
    Provider<HostActivityView> viewProvider = InstanceFactory.create(view);
    // The message list is cached and fed into the adapter factory, so within this component the
    // adapter works on one list instance.
    this.adapterProvider = DoubleCheck.provider(MessageAdapterFactory.create(DoubleCheck.provider(MessageListFactory.create())));
    // The layout manager and decoration are both derived from the host view, not from the app
    // component.
    this.layoutManagerProvider = DoubleCheck.provider(LayoutManagerFactory.create(viewProvider));
    this.decorationProvider = DoubleCheck.provider(DecorationFactory.create(viewProvider));
    // Wired after adapterProvider, so the presenter receives the same cached adapter that inject()
    // later sets on the activity.
    this.presenterProvider = DoubleCheck.provider(MsgPresenterFactory.create(model, viewProvider, appComponent::rxErrorHandler,
        appComponent::application, appComponent::imageLoader, appComponent::appManager, adapterProvider));
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The first get() on each provider creates the instance; a second inject() on the same component
   * hands over the same objects again.
   */
  public void inject(MsgActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    MsgActivityInjector.setAdapter(activity, adapterProvider.get());
    MsgActivityInjector.setLayoutManager(activity, layoutManagerProvider.get());
    MsgActivityInjector.setItemDecoration(activity, decorationProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;
    private HostActivityView view;

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder view(HostActivityView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Both setters already reject null; these checks catch a setter that was never called and
     * throw an IllegalStateException naming the missing type.
     */
    public DaggerMsgComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, HostActivityView.class);
      return new DaggerMsgComponent(appComponent, view);
    }
  }
}
