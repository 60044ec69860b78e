/*
 * Builds the exercise report screen's object graph from the app component and the activity, and
 * fills four activity fields in inject. The constructor wraps the view and the app services as
 * providers, caches the model, each id taken from the intent, the presenter, the HUD, the adapter
 * and the layout manager with DoubleCheck, and wires the ids into the presenter's factory. Nothing
 * is built until inject calls get, and a second inject reuses the same cached objects.
 */
package com.example.df.zhiyun.di.component5;

import android.app.Activity;
import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.df.zhiyun.core.mvp.contract.ExcerReportModel;
import com.example.df.zhiyun.di.module4.ExcerReportAdapterFactory;
import com.example.df.zhiyun.di.module4.HolderTypeFactory;
import com.example.df.zhiyun.di.module4.ProvideHudFactory;
import com.example.df.zhiyun.di.module4.ProvideIntegerFactory;
import com.example.df.zhiyun.di.module4.ProvideLayoutManagerFactory;
import com.example.df.zhiyun.di.module4.ProvideSecondIntegerFactory;
import com.example.df.zhiyun.di.module4.ProvideStringFactory;
import com.example.df.zhiyun.mvp.contract3.ExcerReportView;
import com.example.df.zhiyun.paper.mvp.presenter.ExcerReportPresenter;
import com.example.df.zhiyun.paper.mvp.presenter.ExcerReportPresenterFactory;
import com.example.df.zhiyun.paper.mvp.ui.activity.ExcerReportActivity;
import com.example.df.zhiyun.paper.mvp.ui.activity.ExcerReportActivityInjector;
import com.example.df.zhiyun.util.IntentUtils;
import com.example.zhiyun.paper.mvp.model.ExcerReportModelFactory;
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
 * The Dagger component of the exercise report screen (ExcerReportActivity), written out by hand:
 * builder().appComponent(..).activity(..).build().inject(..). The presenter gets the report's ids
 * from the screen's extras (see CommonModule).
 */
public final class ActivityComponentFactory {
    private final Provider<ExcerReportPresenter> presenter;
    private final Provider<KProgressHUD> hud;
    private final Provider<BaseQuickAdapter> adapter;
    private final Provider<RecyclerView.LayoutManager> layoutManager;

    private ActivityComponentFactory(final AppComponent appComponent, ExcerReportActivity activity) {
        // The activity must implement ExcerReportView, or this cast throws ClassCastException when
        // the component is built. InstanceFactory also rejects a null instance.
        Provider<ExcerReportView> view = InstanceFactory.create((ExcerReportView) activity);
        // These four providers are not cached, so each get asks appComponent again. A null reply
        // throws NullPointerException with that message at that moment instead of reaching the
        // presenter.
        Provider<Application> application = () -> Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        Provider<RxErrorHandler> rxErrorHandler = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        Provider<ImageLoader> imageLoader = () -> Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        Provider<AppManager> appManager = () -> Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        // The raw Provider cast adapts the factory's type to Provider<ExcerReportModel>,
        // unchecked. The model is then built once and reused.
        Provider<ExcerReportModel> model = DoubleCheck.provider((Provider) ExcerReportModelFactory.create(
                appComponent::repositoryManager, appComponent::gson, application));
        // Read from the activity's intent only on the first get, then cached. What happens when
        // the extra is absent is decided by IntentUtils.
        Provider<String> paperId = DoubleCheck.provider(() -> IntentUtils.getStringExtra(((Activity) view.get()).getIntent(), "paperId"));
        // A missing "count" extra gives 0, cached after the first read. This is the fourth id
        // argument handed to the presenter factory below, in that order.
        Provider<Integer> count = DoubleCheck.provider(() -> ((Activity) view.get()).getIntent().getIntExtra("count", 0));
        // Source names of the factory -> presenter fields: excerTitle = paperId, excerCode =
        // studentId, wordCount = subjectId, pageNumber = gradeId (the question count here),
        // length = homeworkType, level = classId (the group).
        this.presenter = DoubleCheck.provider(ExcerReportPresenterFactory.create(model, view, rxErrorHandler, application,
                imageLoader, appManager, paperId, DoubleCheck.provider(ProvideStringFactory.create(view)),
                DoubleCheck.provider(ProvideIntegerFactory.create(view)), count,
                DoubleCheck.provider(ProvideSecondIntegerFactory.create(view)), DoubleCheck.provider(HolderTypeFactory.create(view))));
        // The HUD, adapter and layout manager are each cached, so repeated inject calls set the
        // same instances.
        this.hud = DoubleCheck.provider(ProvideHudFactory.create(view));
        // The adapter factory takes no arguments, so unlike the HUD and the layout manager it does
        // not depend on the view.
        this.adapter = DoubleCheck.provider(ExcerReportAdapterFactory.create());
        this.layoutManager = DoubleCheck.provider(ProvideLayoutManagerFactory.create(view));
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * presenter.get() runs first and builds the model and reads the intent extras. The other three
     * only need the view or nothing.
     */
    public void inject(ExcerReportActivity activity) {
        BaseActivity_MembersInjector.injectMPresenter(activity, presenter.get());
        ExcerReportActivityInjector.injectLayoutManager(activity, layoutManager.get());
        ExcerReportActivityInjector.injectAdapter(activity, adapter.get());
        ExcerReportActivityInjector.injectProgressHud(activity, hud.get());
    }

    /**
     * Both setters reject null. build throws IllegalStateException naming the missing class if
     * either is unset.
     */
    public static final class Builder {
        private AppComponent appComponent;
        private ExcerReportActivity activity;

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder activity(ExcerReportActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        public ActivityComponentFactory build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(activity, ExcerReportActivity.class);
            return new ActivityComponentFactory(appComponent, activity);
        }
    }
}
