// Stand-in for MVPArms (com.jess.arms), not served by any registry: the AppComponent written out by hand (no
// annotation processor); each object is made once, on first use, from the GlobalConfigModule's settings.
package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.module.AppModule;
import com.jess.arms.di.module.ClientModule;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.log.RequestInterceptor;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.integration.cache.IntelligentCache;
import com.jess.arms.utils.Preconditions;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {
    private static final int EXTRAS_MAX_SIZE = 100;

    private final Application application;
    private final Provider<AppManager> appManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<OkHttpClient> okHttpClientProvider;
    private final Provider<Retrofit> retrofitProvider;
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<Cache<String, Object>> extrasProvider;

    private DaggerAppComponent(Builder builder) {
        final Application app = builder.application;
        final GlobalConfigModule config = builder.globalConfigModule;
        this.application = app;
        this.appManagerProvider = DoubleCheck.provider(() -> AppManager.getAppManager().init(app));
        this.gsonProvider = DoubleCheck.provider(() -> AppModule.provideGson(app, config.provideGsonConfiguration()));
        this.okHttpClientProvider = DoubleCheck.provider(() -> ClientModule.provideClient(app,
                config.provideOkhttpConfiguration(), new OkHttpClient.Builder(),
                new RequestInterceptor(config.provideGlobalHttpHandler(), config.providePrintHttpLogLevel())));
        this.retrofitProvider = DoubleCheck.provider(() -> ClientModule.provideRetrofit(app,
                config.provideRetrofitConfiguration(), new Retrofit.Builder(), okHttpClientProvider.get(),
                config.provideBaseUrl(), gsonProvider.get()));
        this.repositoryManagerProvider = DoubleCheck.provider(() -> new RepositoryManager(app, retrofitProvider));
        this.rxErrorHandlerProvider = DoubleCheck.provider(() -> RxErrorHandler.builder()
                .with(app).responseErrorListener(config.provideResponseErrorListener()).build());
        this.imageLoaderProvider = DoubleCheck.provider(() -> new ImageLoader(config.provideImageLoaderStrategy()));
        // The extras cache has a fixed size of 100 entries, unlike MVPArms, which builds it from
        // the configured Cache.Factory with a size scaled to the device's memory class.
        this.extrasProvider = DoubleCheck.provider(() -> new IntelligentCache<>(EXTRAS_MAX_SIZE));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public Application application() {
        return application;
    }

    @Override
    public AppManager appManager() {
        return appManagerProvider.get();
    }

    @Override
    public IRepositoryManager repositoryManager() {
        return repositoryManagerProvider.get();
    }

    @Override
    public RxErrorHandler rxErrorHandler() {
        return rxErrorHandlerProvider.get();
    }

    @Override
    public ImageLoader imageLoader() {
        return imageLoaderProvider.get();
    }

    @Override
    public Gson gson() {
        return gsonProvider.get();
    }

    @Override
    public Cache<String, Object> extras() {
        return extrasProvider.get();
    }

    public static final class Builder {
        private Application application;
        private GlobalConfigModule globalConfigModule;

        private Builder() {
        }

        public Builder application(Application application) {
            this.application = Preconditions.checkNotNull(application);
            return this;
        }

        public Builder globalConfigModule(GlobalConfigModule globalConfigModule) {
            this.globalConfigModule = Preconditions.checkNotNull(globalConfigModule);
            return this;
        }

        public AppComponent build() {
            Preconditions.checkState(application != null, "%s must be set", Application.class.getCanonicalName());
            Preconditions.checkState(globalConfigModule != null, "%s must be set", GlobalConfigModule.class.getCanonicalName());
            return new DaggerAppComponent(this);
        }
    }
}
