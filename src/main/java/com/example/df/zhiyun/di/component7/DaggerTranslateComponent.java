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
 * Builds the objects for a TranslateActivity from an AppComponent and the QuestionView given to
 * the builder. The constructor is private, so an instance can only come from builder().build().
 */
@SuppressWarnings("unchecked")
public final class DaggerTranslateComponent implements TranslateActivityComponent {
    private f.a.a_2<QuestionView> view;
    private f.a.a_2<IRepositoryManager> appManagerProvider;
    private f.a.a_2<Gson> gsonProvider;
    private f.a.a_2<Application> applicationProvider;
    private f.a.a_2<TranslateModel> translateModel;
    private f.a.a_2<RxErrorHandler> errorHandlerProvider;
    private f.a.a_2<ImageLoader> imageLoaderProvider;
    private f.a.a_2<AppManager> cacheProvider;
    private f.a.a_2<String> sourceText;
    private f.a.a_2<String> targetText;
    private f.a.a_2<String> languageCode;
    private f.a.a_2<Integer> position;
    private f.a.a_2<TranslatePresenter> presenter;
    private f.a.a_2<KProgressHUD> progressHud;

    private DaggerTranslateComponent(AppComponent appComponent, QuestionView viewParam) {

        initialize(appComponent, viewParam);
    }

    public static TranslateActivityComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Order matters. Java passes a field's current value, so each holder must be assigned before a
     * later line hands it on. Moving the view assignment below the text fields would give null to
     * their providers and to the presenter.
     */
    private void initialize(AppComponent appComponent, QuestionView viewParam) {
        this.appManagerProvider = new AppManagerProvider(appComponent);
        this.gsonProvider = new GsonProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        // Takes the three AppComponent holders set just above, so those must stay first.
        this.translateModel =
                c.c.a_2.b(TranslateModelFactory.create(appManagerProvider, gsonProvider, applicationProvider));
        // This one wrapped view feeds all four view-derived values, the presenter and the progress
        // HUD.
        this.view = c.c.c_2.a(viewParam);
        this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
        this.cacheProvider = new CacheProvider(appComponent);
        // These four values reach both the presenter and the activity. Their names do not match
        // the activity fields they fill: sourceText goes to title, targetText to parentId,
        // languageCode to teachId and position to type.
        this.sourceText =
                c.c.a_2.b(ActivityNameProvider.provideName(view));
        this.targetText =
                c.c.a_2.b(PrimaryStringFactory.provideString(view));
        this.languageCode =
                c.c.a_2.b(SecondaryStringFactory.provideString(view));
        this.position =
                c.c.a_2.b(IntegerFactory.provideInteger(view));
        // The presenter gets the holder objects themselves rather than values already taken from
        // them.
        this.presenter =
                c.c.a_2.b(
                        TranslatePresenterFactory.create(
                                translateModel,
                                view,
                                errorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                cacheProvider,
                                sourceText,
                                targetText,
                                languageCode,
                                position));
        // Only depends on view and nothing else here takes it, so it can come last.
        this.progressHud = c.c.a_2.b(ProgressHudProvider.provideHud(view));
    }

    /**
     * The instance returned by injectTranslateActivity is not used here.
     */
    @Override
    public void inject(TranslateActivity activity) {
        injectTranslateActivity(activity);
    }

    /**
     * Every value is taken with get() at this point, when inject runs, and the presenter is set
     * first.
     */
    private TranslateActivity injectTranslateActivity(TranslateActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
        TranslateActivity_MembersInjector.injectTitle(instance, sourceText.get());
        TranslateActivity_MembersInjector.injectParentId(instance, targetText.get());
        TranslateActivity_MembersInjector.injectTeachId(instance, languageCode.get());
        TranslateActivity_MembersInjector.injectType(instance, position.get());
        TranslateActivity_MembersInjector.injectProgressHud(instance, progressHud.get());
        return instance;
    }

    /**
     * A setter called twice keeps the last value. build() can be called more than once, and each
     * call returns a new component over the same two inputs.
     */
    private static final class Builder implements TranslateActivityComponent.Builder {
        private QuestionView view;
        private AppComponent appComponent;

        @Override
        public TranslateActivityComponent.Builder translateModule(QuestionView view) {
            this.view = c.c.d_2.a(view);

            return this;
        }

        @Override
        public TranslateActivityComponent.Builder appComponent(AppComponent appComponent) {
            this.appComponent = c.c.d_2.a(appComponent);

            return this;
        }

        @Override
        public TranslateActivityComponent build() {
            // Both inputs go through the check before the component exists. A builder whose setter
            // was never called still holds null in that field.
            c.c.d_2.a(view, QuestionView.class);
            c.c.d_2.a(appComponent, AppComponent.class);
            return new DaggerTranslateComponent(appComponent, view);
        }
    }

    /**
     * Keeps only the AppComponent and asks it again on every get(), so it stores no value of its
     * own. Despite the name, it supplies the IRepositoryManager.
     */
    private static class AppManagerProvider implements f.a.a_2<IRepositoryManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return c.c.d_2.a(
                    appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GsonProvider implements f.a.a_2<Gson> {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return c.c.d_2.a(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ApplicationProvider implements f.a.a_2<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return c.c.d_2.a(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ErrorHandlerProvider implements f.a.a_2<RxErrorHandler> {
        private final AppComponent appComponent;

        ErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return c.c.d_2.a(
                    appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ImageLoaderProvider implements f.a.a_2<ImageLoader> {
        private final AppComponent appComponent;

        ImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return c.c.d_2.a(
                    appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Despite the name, it supplies the AppManager, not a cache.
     */
    private static class CacheProvider implements f.a.a_2<AppManager> {
        private final AppComponent appComponent;

        CacheProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return c.c.d_2.a(
                    appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
