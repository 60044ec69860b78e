// Stand-in for MVPArms (com.jess.arms), not served by any registry: the application-wide objects the screens' Dagger
// components take from (built by DaggerAppComponent).
package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.cache.Cache;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public interface AppComponent {
    Application application();

    AppManager appManager();

    IRepositoryManager repositoryManager();

    RxErrorHandler rxErrorHandler();

    ImageLoader imageLoader();

    Gson gson();

    /** App-wide store for anything else (keys from IntelligentCache.getKeyOfKeep are never evicted). */
    Cache<String, Object> extras();
}
