/*
 * Drives the settings screen: it reports cache size and device storage, clears the app's cache
 * directories, and logs out. Three private observables do the file and storage work only when
 * subscribed, and the public methods combine them, with zip pairing the cache size and the storage
 * text into a map keyed "cache" and "storage" that onNext unpacks into the view. Each public chain
 * subscribes its source on the io scheduler, delivers on the main thread and is bound to the
 * view's lifecycle. The injected fields must be set before any public method runs, because the
 * observables read application at subscription time.
 */
package com.example.df.zhiyun.setting.mvp.presenter;

import android.app.Application;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.example.df.zhiyun.contract4.CourseModelContract;
import com.example.df.zhiyun.contract4.CourseViewContract;
import com.example.df.zhiyun.login.mvp.ui.activity.LoginActivity;
import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.util.FileUtils;
import com.example.df.zhiyun.util.HomeworkCache;
import com.example.df.zhiyun.util.StorageUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * @describe 设置界面
 */
public class SettingPresenter extends BasePresenter<CourseModelContract, CourseViewContract> {

    /**
     * Package-private for field injection; onDestroy nulls errorHandler, appManager and
     * application, which the chains below read.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;


    public SettingPresenter(CourseModelContract model, CourseViewContract view) {
        super(model, view);
    }


    /**
     * Bound to the ON_CREATE lifecycle event; the body does nothing.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
    }

    /**
     * Emits exactly one value, the sum of DataHelper.getDirSize for the internal and external cache directories,
     * then completes.
     */
    private Observable<Long> getCacheSize(){
        // The lambda runs on subscription, not when getCacheSize is called, so each subscription
        // measures the directories again.
        return Observable.create(emitter -> {
            long size = DataHelper.getDirSize(application.getCacheDir()) + DataHelper.getDirSize(application.getExternalCacheDir());
            emitter.onNext(size);
            emitter.onComplete();
        });
    }

    /**
     * Emits one formatted line giving total and available space, each being internal plus external
     * bytes, then completes.
     */
    private Observable<String> getStorageInfo(){
        return Observable.create(emitter -> {
            long availableInternal = StorageUtils.getInternalAvailable();
            long totalInternal = StorageUtils.getInternalTotal();
            long availableExternal = StorageUtils.getExternalAvailable();
            long totalExternal = StorageUtils.getExternalTotal();
            // Bytes become gigabytes by dividing by 1024 three times, with two decimals, e.g. a
            // total of 34,359,738,368 bytes shows 32.00 and 5,368,709,120 available shows 5.00;
            // the format uses the default locale, so the decimal separator follows the device.
            String text = String.format("总共%.2fG/可用%.2fG", (totalInternal + totalExternal) / 1024f / 1024f / 1024f,
                    (availableInternal + availableExternal) / 1024f / 1024f / 1024f);
            emitter.onNext(text);
            emitter.onComplete();
        });
    }

    //清除缓存
    private Observable<Long> clearCache(){
        // Deletes the contents of the internal cache directory and, when it exists, of the
        // external one, but keeps the directories themselves; the result of each delete is not
        // checked.
        return Observable.create(emitter -> {
            File cacheDir = application.getCacheDir();
            File externalCacheDir = application.getExternalCacheDir();

            File[] files = cacheDir.listFiles();
            // listFiles returns null when the path cannot be listed as a directory, so the null
            // check skips the loop instead of throwing.
            if (files != null && files.length > 0){
                for (File file : files) {
                    if(file.isFile()){
                        file.delete();
                    }
                    else if(file.isDirectory()){
                        // A directory that still holds files cannot be removed by File.delete, so
                        // subdirectories go through FileUtils.deleteDirectory.
                        FileUtils.deleteDirectory(file);
                    }
                }
            }

            // getExternalCacheDir returns null when shared storage is unavailable, hence the guard
            // before listing it.
            if(externalCacheDir != null && externalCacheDir.exists()){
                files = externalCacheDir.listFiles();
                if (files != null && files.length > 0){
                    for (File file : files) {
                        if(file.isFile()){
                            file.delete();
                        }
                        else if(file.isDirectory()){
                            FileUtils.deleteDirectory(file);
                        }
                    }
                }
            }

            // The emitted value only triggers the flatMap in clearCacheAndRefresh; its content is
            // never read.
            emitter.onNext(1L);
            emitter.onComplete();
        });
    }

    /**
     * Unlike clearCacheAndRefresh, this chain shows no loading indicator, because its
     * doOnSubscribe and doFinally bodies are empty.
     */
    public void loadCacheInfo(){
        // zip waits for one item from each source and pairs them; each source emits exactly once,
        // so exactly one map reaches onNext.
        Observable.zip(getCacheSize(), getStorageInfo(),
                new BiFunction<Long, String, Map<String, Object>>() {
                    @Override
                    public Map<String, Object> apply(Long cache, String storage) throws Exception {
                        Map<String, Object> map = new HashMap<>();
                        map.put("cache", cache);
                        map.put("storage", storage);
                        return map;
                    }
                }
        ).subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> {
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Map<String, Object>>(errorHandler) {
                    @Override
                    public void onNext(Map<String, Object> map) {
                        // The casts rely on the zip function storing a Long under "cache" and a
                        // String under "storage"; changing a key in one place without the other
                        // yields null.
                        Long cache = ( Long )map.get("cache");
                        SettingPresenter.this.mRootView.showCacheSize(cache);
                        String storage = ( String )map.get("storage");
                        SettingPresenter.this.mRootView.showStorage(storage);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // After the shared handler runs, the view also shows the throwable's own
                        // message.
                        super.onError(t);
                        SettingPresenter.this.mRootView.showErrorMessage(t.getMessage());
                    }
                });
    }

    /**
     * Orders deletion before measurement: flatMap subscribes to the zip only after clearCache
     * emits, so the sizes shown reflect the cleared state, and the loading indicator spans the
     * whole sequence.
     */
    public void clearCacheAndRefresh(){
        clearCache().flatMap(new Function<Long, ObservableSource<Map<String, Object>>>() {
            @Override
            public ObservableSource<Map<String, Object>> apply(Long aLong) throws Exception {
                // The same pairing as in loadCacheInfo, built inside flatMap so its sources are
                // created only after the deletion finishes.
                return Observable.zip(getCacheSize(), getStorageInfo(),
                        new BiFunction<Long, String, Map<String, Object>>() {
                            @Override
                            public Map<String, Object> apply(Long cache, String storage) throws Exception {
                                Map<String, Object> map = new HashMap<>();
                                map.put("cache", cache);
                                map.put("storage", storage);
                                return map;
                            }
                        }
                );
            }
        }).subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> {
            // Runs on the main thread because of the subscribeOn that follows, while clearCache
            // itself runs on io.
            mRootView.showLoading();
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
        .doFinally(() -> {
            mRootView.hideLoading();
        })
        .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
        .subscribe(new ErrorHandleSubscriber<Map<String, Object>>(errorHandler) {
            @Override
            public void onNext(Map<String, Object> map) {
                Long cache = ( Long )map.get("cache");
                SettingPresenter.this.mRootView.showCacheSize(cache);
                String storage = ( String )map.get("storage");
                SettingPresenter.this.mRootView.showStorage(storage);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                SettingPresenter.this.mRootView.showErrorMessage(t.getMessage());
            }
        });
    }

    /**
     * Clears the local homework cache, then calls the model's fetchScoreRecords, which in
     * SettingModel issues the logout request; the screen teardown happens in doFinally rather than
     * in onNext.
     */
    public void logout(){
        Observable.just(1).map(new Function<Integer, Integer>() {
            @Override
            public Integer apply(Integer integer) throws Exception {
                // Inside map, the clearing runs on the io scheduler at subscription time, not when
                // logout is called.
                HomeworkCache.getInstance().clearAll(application);
                return 1;
            }
        })
        .flatMap(new Function<Integer, ObservableSource<BaseResponse>>() {
            @Override
            public ObservableSource<BaseResponse> apply(Integer integer) throws Exception {
                // The request is made only after the local cache has been cleared, because flatMap
                // waits for the map's single item.
                return SettingPresenter.this.mModel.fetchScoreRecords();
            }
        }).subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> {
            mRootView.showLoading();
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
        .doFinally(() -> {
            // doFinally runs on success, error or disposal, so the activities are closed and the
            // login screen opened even when the server request fails.
            mRootView.hideLoading();
            // Closes the activities that AppManager tracks before starting LoginActivity.
            appManager.killAll();
            appManager.startActivity(LoginActivity.class);
        })
        .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
        .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
            // The response body is ignored; only the chain's termination matters, and that is
            // handled in doFinally.
            @Override
            public void onNext(BaseResponse result) {

            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // Besides the shared handler, the view shows the raw message of the failure.
                SettingPresenter.this.mRootView.showErrorMessage(t.getMessage());
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the references after the base teardown.
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }
}
