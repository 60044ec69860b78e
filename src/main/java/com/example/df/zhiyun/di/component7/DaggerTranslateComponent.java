/*
 * Builds the objects a translate screen needs from an AppComponent and a QuestionView, then fills
 * a TranslateActivity's fields with them. A Builder collects and checks both inputs, and the
 * private constructor runs initialize once. initialize only wires providers, and most are wrapped
 * in DoubleCheck, so each value is made on its first get() and then reused for the component's
 * life. inject then pulls the presenter, four values derived from the view, and a progress HUD
 * into the activity. The nested providers forward shared services from the AppComponent and reject
 * a null result.
 */
package com.example.df.zhiyun.di.component7;

import android.app.Application;

import com.example.df.zhiyun.contract5.QuestionView;
import com.example.df.zhiyun.di.provider3.ActivityNameProvider;
import com.example.df.zhiyun.di.provider3.IntegerFactory;
import com.example.df.zhiyun.di.provider3.PrimaryStringFactory;
import com.example.df.zhiyun.di.provider3.ProgressHudProvider;
import com.example.df.zhiyun.di.provider3.SecondaryStringFactory;
import com.example.df.zhiyun.words.mvp.model.TranslateModel;
import com.example.df.zhiyun.words.mvp.model.TranslateModelFactory;
import com.example.df.zhiyun.words.mvp.presenter.TranslatePresenter;
import com.example.df.zhiyun.words.mvp.presenter.TranslatePresenterFactory;
import com.example.df.zhiyun.words.mvp.ui.activity.TranslateActivity;
import com.example.df.zhiyun.words.mvp.ui.activity.TranslateActivity_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.kaopiz.kprogresshud.KProgressHUD;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The class-wide unchecked suppression covers the raw Provider casts used when handing the model
 * provider to the presenter factory.
 */
@SuppressWarnings("unchecked")
public final class DaggerTranslateComponent implements TranslateActivityComponent {
    /**
     * Always returns the exact view given to the builder. The four view-derived providers, the
     * presenter and the HUD provider all capture it.
     */
    private javax.inject.Provider<QuestionView> view;
    private javax.inject.Provider<IRepositoryManager> repositoryManagerProvider;
    private javax.inject.Provider<Gson> gsonProvider;
    private javax.inject.Provider<Application> applicationProvider;
    /**
     * Cached. The first get() builds the model from the repository manager, Gson and Application
     * providers, and later calls return that same object.
     */
    private javax.inject.Provider<TranslateModel> translateModel;
    private javax.inject.Provider<RxErrorHandler> errorHandlerProvider;
    private javax.inject.Provider<ImageLoader> imageLoaderProvider;
    private javax.inject.Provider<AppManager> appManagerProvider;
    /**
     * These four fields are paired with the activity's injectors by position, not by name:
     * sourceText feeds injectName, targetText feeds injectParentId, languageCode feeds
     * injectTeachId and position feeds injectType. Keep these pairings when renaming anything.
     */
    private javax.inject.Provider<String> sourceText;
    private javax.inject.Provider<String> targetText;
    private javax.inject.Provider<String> languageCode;
    private javax.inject.Provider<Integer> position;
    /**
     * Cached, so repeated inject calls on one component hand out the same presenter.
     */
    private javax.inject.Provider<TranslatePresenter> presenter;
    private javax.inject.Provider<KProgressHUD> progressHud;

    /**
     * Private, so only Builder.build reaches it, and only after both arguments passed their null
     * checks.
     */
    private DaggerTranslateComponent(AppComponent appComponent, QuestionView viewParam) {

        initialize(appComponent, viewParam);
    }

    public static TranslateActivityComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here. Each factory captures the provider objects it is passed at the moment it
     * is created, so a field must be assigned before it is passed on. Handing over a still-null
     * field, for example using view before the statement that sets it, would give that factory
     * null.
     */
    private void initialize(AppComponent appComponent, QuestionView viewParam) {
        // These AppComponent-backed providers are not wrapped in DoubleCheck. They must exist
        // before the model factory on the next statement captures them.
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        this.gsonProvider = new GsonProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        this.translateModel =
                dagger.internal.DoubleCheck.provider(TranslateModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // Set before the view-derived providers below, because each of them captures this field
        // when it is created.
        this.view = dagger.internal.InstanceFactory.create(viewParam);
        this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
        this.appManagerProvider = new AppManagerProvider(appComponent);
        // These four values reach both the presenter and the activity.
        this.sourceText =
                dagger.internal.DoubleCheck.provider(ActivityNameProvider.create(view));
        this.targetText =
                dagger.internal.DoubleCheck.provider(PrimaryStringFactory.create(view));
        this.languageCode =
                dagger.internal.DoubleCheck.provider(SecondaryStringFactory.create(view));
        this.position =
                dagger.internal.DoubleCheck.provider(IntegerFactory.create(view));
        // The raw cast drops the model provider's generic type so it fits the factory's parameter.
        // Because the last four arguments are cached, the presenter and the activity see the same
        // four values, whichever side calls get() first.
        this.presenter =
                dagger.internal.DoubleCheck.provider(
                        TranslatePresenterFactory.create(
                                (javax.inject.Provider) translateModel,
                                view,
                                errorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                appManagerProvider,
                                sourceText,
                                targetText,
                                languageCode,
                                position));
        // Depends only on the view and goes only to the activity, never to the presenter.
        this.progressHud = dagger.internal.DoubleCheck.provider(ProgressHudProvider.create(view));
    }

    @Override
    public void inject(TranslateActivity activity) {
        injectTranslateActivity(activity);
    }

    private TranslateActivity injectTranslateActivity(TranslateActivity instance) {
        // The presenter is set first. The following get() calls return values already cached if
        // building the presenter needed them, and otherwise they build them now; either way the
        // results are the same objects.
        BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
        TranslateActivity_MembersInjector.injectName(instance, sourceText.get());
        TranslateActivity_MembersInjector.injectParentId(instance, targetText.get());
        TranslateActivity_MembersInjector.injectTeachId(instance, languageCode.get());
        TranslateActivity_MembersInjector.injectType(instance, position.get());
        TranslateActivity_MembersInjector.injectProgressHud(instance, progressHud.get());
        return instance;
    }

    /**
     * Both setters must be called before build(). Calling a setter twice keeps only its last
     * argument.
     */
    private static final class Builder implements TranslateActivityComponent.Builder {
        private QuestionView view;
        private AppComponent appComponent;

        @Override
        public TranslateActivityComponent.Builder module(QuestionView view) {
            // A null view fails here at once with a NullPointerException, rather than later in
            // build().
            this.view = dagger.internal.Preconditions.checkNotNull(view);

            return this;
        }

        @Override
        public TranslateActivityComponent.Builder appComponent(AppComponent appComponent) {
            this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);

            return this;
        }

        @Override
        public TranslateActivityComponent build() {
            // A skipped setter causes an IllegalStateException that names the missing class. The
            // view is checked first, so if both setters were skipped the error names QuestionView.
            dagger.internal.Preconditions.checkBuilderRequirement(view, QuestionView.class);
            dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerTranslateComponent(appComponent, view);
        }
    }

    /**
     * Keeps only the AppComponent and asks it again on every get(), so it stores no value of its
     * own.
     */
    private static class RepositoryManagerProvider implements javax.inject.Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            // If the AppComponent returns null, this throws a NullPointerException with the
            // message below instead of passing null on to the model factory.
            return dagger.internal.Preconditions.checkNotNull(
                    appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Uncached like the one above. Each get() calls appComponent.gson() again, and its only
     * consumer is the model factory.
     */
    private static class GsonProvider implements javax.inject.Provider<Gson> {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return dagger.internal.Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Feeds both the model factory and the presenter factory. Each of them receives whatever the
     * AppComponent returns at that moment.
     */
    private static class ApplicationProvider implements javax.inject.Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return dagger.internal.Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Its only consumer is the presenter factory.
     */
    private static class ErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        ErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return dagger.internal.Preconditions.checkNotNull(
                    appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Passed only to the presenter. A null from imageLoader() fails here, at the first get().
     */
    private static class ImageLoaderProvider implements javax.inject.Provider<ImageLoader> {
        private final AppComponent appComponent;

        ImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return dagger.internal.Preconditions.checkNotNull(
                    appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Forwards appComponent.appManager() on every get(). Its only consumer is the presenter.
     */
    private static class AppManagerProvider implements javax.inject.Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return dagger.internal.Preconditions.checkNotNull(
                    appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
