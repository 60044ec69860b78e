package com.example.df.zhiyun.app;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.multidex.MultiDex;

import com.example.df.zhiyun.oral.oralEvaluator.iflytek.IflytekConfig;
import com.example.df.zhiyun.util.RichTextHelper;
import com.iflytek.cloud.SpeechUtility;
import com.jess.arms.base.j.e_2;
import com.jess.arms.c.p.c_2;
import com.jess.arms.d.a_2;
import com.squareup.leakcanary.LeakCanary;
import com.squareup.leakcanary.RefWatcher;

import org.scilab.forge.jlatexmath.core.b_2;

public class AppLifecycles implements e_2 {

    @Override
    public void a(@NonNull Context base) {
        MultiDex.install(base);
    }

    @Override
    public void a(@NonNull Application application) {
        if (LeakCanary.isInAnalyzerProcess(application)) {
            //LeakCanary 分析进程中不做初始化
            return;
        }

        //1.注册已关闭的 RefWatcher
        a_2.b(application)
                .j()
                .put(c_2.d(RefWatcher.class.getName()), RefWatcher.DISABLED);

        //2.初始化 JLaTeXMath
        b_2.a(application);

        //3.初始化富文本
        RichTextHelper.getInstance().init(application);

        //4.初始化科大讯飞语音
        SpeechUtility.createUtility(application, "appid=" + IflytekConfig.appId);

        //5.初始化音频转码工具
        cafe.adriel.androidaudioconverter.a_2.a(application, new cafe.adriel.androidaudioconverter.b.b_2() {
            @Override
            public void a() {

            }

            @Override
            public void a(Exception e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    public void b(@NonNull Application application) {
        i.a.a_2.a("AppLifecyclesImpl").a("app exit");
    }
}
