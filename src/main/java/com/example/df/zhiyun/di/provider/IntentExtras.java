/*
 * Reads intent extras from a ListenerActivityView, which each method casts to Activity. The
 * ActivityId, ActivityName and ActivityType factories call these methods.
 */
package com.example.df.zhiyun.di.provider;

import android.app.Activity;

import com.example.df.zhiyun.mvp.contract2.ListenerActivityView;
import com.example.df.zhiyun.util.IntentUtils;

public abstract class IntentExtras {

    static String provideIntentId(ListenerActivityView view) {
        return IntentUtils.getString(((Activity) view).getIntent(), "id");
    }

    static String provideIntentName(ListenerActivityView view) {
        return IntentUtils.getString(((Activity) view).getIntent(), "name");
    }

    /**
     * getIntExtra returns 0 when "type" is absent, so this never returns null.
     */
    static Integer provideIntentType(ListenerActivityView view) {
        return ((Activity) view).getIntent().getIntExtra("type", 0);
    }
}
