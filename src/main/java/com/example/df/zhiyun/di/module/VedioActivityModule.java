/*
 * Reads the video name and video address from the "name" and "url" extras of the launching Intent
 * through IntentUtils. The view must be an Activity, or the cast throws ClassCastException.
 */
package com.example.df.zhiyun.di.module;

import android.app.Activity;

import com.example.df.zhiyun.study.contract.VedioDataSource;
import com.example.df.zhiyun.util.IntentUtils;

/**
* 类描述：提供视频进入的数据
*/
public abstract class VedioActivityModule {


    static String provideVedioName(VedioDataSource view) {
        return IntentUtils.getString(((Activity)view).getIntent(), "name");
    }

    static String provideVedioUrl(VedioDataSource view) {
        return IntentUtils.getString(((Activity)view).getIntent(), "url");
    }

}
