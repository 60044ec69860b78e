/*
 * Hooks the application's startup into the framework's lifecycle delegate. It installs MultiDex
 * when the base context attaches, then in onCreate sets up the services the rest of the app reads.
 * FragmentLifecycle fetches the disabled RefWatcher stored here whenever a fragment is destroyed,
 * so this onCreate must run before any fragment is torn down.
 */
package com.example.df.zhiyun.app;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.multidex.MultiDex;

import com.example.df.zhiyun.oral.oralEvaluator.iflytek.IflytekConfig;
import com.example.df.zhiyun.util.RichTextHelper;
import com.iflytek.cloud.SpeechUtility;
import com.jess.arms.integration.cache.IntelligentCache;
import com.jess.arms.utils.ArmsUtils;
import com.squareup.leakcanary.LeakCanary;
import com.squareup.leakcanary.RefWatcher;

import org.scilab.forge.jlatexmath.core.AjLatexMath;

public class AppLifecycles implements com.jess.arms.base.delegate.AppLifecycles {

    @Override
    public void attachBaseContext(@NonNull Context base) {
        // MultiDex has to be installed here, before onCreate, so that classes in secondary dex
        // files can load during the rest of startup.
        MultiDex.install(base);
    }

    @Override
    public void onCreate(@NonNull Application application) {
        // The LeakCanary analysis process skips all setup, so the RefWatcher entry below is never
        // stored in that process.
        if (LeakCanary.isInAnalyzerProcess(application)) {
            //LeakCanary 分析进程中不做初始化
            return;
        }

        //1.注册已关闭的 RefWatcher
        ArmsUtils.obtainAppComponentFromContext(application)
                .extras()
                .put(IntelligentCache.getKeyOfKeep(RefWatcher.class.getName()), RefWatcher.DISABLED);

        //2.初始化 JLaTeXMath
        AjLatexMath.init(application);

        //3.初始化富文本
        RichTextHelper.getInstance().init(application);

        //4.初始化科大讯飞语音
        SpeechUtility.createUtility(application, "appid=" + IflytekConfig.appId);

        //5.初始化音频转码工具
        cafe.adriel.androidaudioconverter.AndroidAudioConverter.load(application, new cafe.adriel.androidaudioconverter.callback.ILoadCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onFailure(Exception e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    public void onTerminate(@NonNull Application application) {
        timber.log.Timber.tag("AppLifecyclesImpl").d("app exit");
    }
}
