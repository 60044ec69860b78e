package com.example.df.zhiyun.di.component7;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.df.zhiyun.common.mvp.ui.activity.BaseRefreshListActivity_MembersInjector;
import com.example.df.zhiyun.contract5.BookFavoriteView;
import com.example.df.zhiyun.di.provider3.ItemDecorationFactory;
import com.example.df.zhiyun.di.provider3.PracticeLayoutManagerFactory;
import com.example.df.zhiyun.di.provider3.QuickAdapterFactory;
import com.example.df.zhiyun.words.mvp.model.WordsPracticeModel;
import com.example.df.zhiyun.words.mvp.model.WordsPracticeModelFactory;
import com.example.df.zhiyun.words.mvp.presenter.WordsPracticePresenter;
import com.example.df.zhiyun.words.mvp.presenter.WordsPracticePresenter_Factory;
import com.example.df.zhiyun.words.mvp.ui.activity.WordsPracticeActivity;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the objects for a WordsPracticeActivity from an AppComponent and a BookFavoriteView. The
 * adapter, layout manager and item decoration fill the fields the activity inherits from
 * BaseRefreshListActivity.
 */
@SuppressWarnings("unchecked")
public final class DaggerWordsPracticeComponent implements WordsPracticeActivityComponent {
    private f.a.a_2<BookFavoriteView> view;
    private f.a.a_2<IRepositoryManager> repositoryManagerProvider;
    private f.a.a_2<Gson> gsonProvider;
    private f.a.a_2<Application> applicationProvider;
    private f.a.a_2<WordsPracticeModel> wordsPracticeModel;
    private f.a.a_2<RxErrorHandler> errorHandlerProvider;
    private f.a.a_2<ImageLoader> imageLoaderProvider;
    private f.a.a_2<AppManager> appManagerProvider;
    private f.a.a_2<BaseQuickAdapter> adapter;
    private f.a.a_2<WordsPracticePresenter> presenter;
    private f.a.a_2<RecyclerView.LayoutManager> layoutManager;
    private f.a.a_2<RecyclerView.ItemDecoration> itemDecoration;

    private DaggerWordsPracticeComponent(AppComponent appComponent, BookFavoriteView viewParam) {

        initialize(appComponent, viewParam);
    }

    public static WordsPracticeActivityComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Each holder must be assigned before a later line passes it on, because Java passes the
     * field's value at that moment. The model needs the three AppComponent holders, and the
     * presenter needs view and adapter.
     */
    private void initialize(AppComponent appComponent, BookFavoriteView viewParam) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        this.gsonProvider = new GsonProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        this.wordsPracticeModel =
                c.c.a_2.b(
                        WordsPracticeModelFactory.create(
                                repositoryManagerProvider, gsonProvider, applicationProvider));
        // The view is needed by the presenter and by the layout manager and item decoration below.
        this.view = c.c.c_2.a(viewParam);
        this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
        this.appManagerProvider = new AppManagerProvider(appComponent);
        // Takes no inputs. It must still come before the presenter, which gets this same holder
        // that the activity's adapter is later taken from.
        this.adapter =
                c.c.a_2.b(QuickAdapterFactory.create());
        this.presenter =
                c.c.a_2.b(
                        WordsPracticePresenter_Factory.create(
                                wordsPracticeModel,
                                view,
                                errorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                appManagerProvider,
                                adapter));
        // The layout manager and item decoration are not presenter inputs, so they can follow it.
        // They only need view.
        this.layoutManager =
                c.c.a_2.b(
                        PracticeLayoutManagerFactory.provideLayoutManager(view));
        this.itemDecoration =
                c.c.a_2.b(
                        ItemDecorationFactory.provideItemDecoration(view));
    }

    @Override
    public void inject(WordsPracticeActivity activity) {
        injectWordsPracticeActivity(activity);
    }

    /**
     * Values are taken with get() only here, presenter first, then the three list fields.
     */
    private WordsPracticeActivity injectWordsPracticeActivity(WordsPracticeActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
        BaseRefreshListActivity_MembersInjector.injectAdapter(instance, adapter.get());
        BaseRefreshListActivity_MembersInjector.injectLayoutManager(instance, layoutManager.get());
        BaseRefreshListActivity_MembersInjector.injectItemDecoration(instance, itemDecoration.get());
        return instance;
    }

    /**
     * The last value passed to each setter wins. Every build() call creates a new component over
     * the same view and AppComponent.
     */
    private static final class Builder implements WordsPracticeActivityComponent.Builder {
        private BookFavoriteView view;
        private AppComponent appComponent;

        @Override
        public WordsPracticeActivityComponent.Builder view(BookFavoriteView view) {
            this.view = c.c.d_2.a(view);

            return this;
        }

        @Override
        public WordsPracticeActivityComponent.Builder appComponent(AppComponent appComponent) {
            this.appComponent = c.c.d_2.a(appComponent);

            return this;
        }

        @Override
        public WordsPracticeActivityComponent build() {
            // Both fields are checked before construction. If a setter was never called, its field
            // is still null.
            c.c.d_2.a(view, BookFavoriteView.class);
            c.c.d_2.a(appComponent, AppComponent.class);
            return new DaggerWordsPracticeComponent(appComponent, view);
        }
    }

    /**
     * Keeps only the AppComponent and asks it again on every get().
     */
    private static class RepositoryManagerProvider implements f.a.a_2<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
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
     * Supplies the AppManager, which is a separate object from the IRepositoryManager above.
     */
    private static class AppManagerProvider implements f.a.a_2<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return c.c.d_2.a(
                    appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
