/*
 * Builds per-activity values from a DownloadView that is expected to be the running Activity: a
 * spinning progress HUD, and three strings read from the launching Intent under the keys "name",
 * "pdf_url" and "audio_url".
 */
package com.example.df.zhiyun.di.module;

import android.app.Activity;
import android.content.Context;

import com.example.df.zhiyun.study.contract.DownloadView;
import com.example.df.zhiyun.util.IntentUtils;
import com.kaopiz.kprogresshud.KProgressHUD;

public abstract class ActivityProviders {


    /**
     * Same HUD setup as FragmentProviders.provideHud, except setCancellable(true) instead of setCancellable(false).
     */
    static KProgressHUD provideHud(DownloadView view) {
        // The cast means view must be a Context; any other DownloadView implementation throws
        // ClassCastException.
        KProgressHUD progressHUD = KProgressHUD.create((Context) view);
        progressHUD.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        progressHUD.setCancellable(true);
        progressHUD.setAnimationSpeed(2);
        progressHUD.setDimAmount(0.5f);
        return progressHUD;
    }

    /**
     * View must be an Activity; the value comes from its current Intent via IntentUtils, as do the
     * two URL strings below.
     */
    static String provideName(DownloadView view) {
        return IntentUtils.getStringExtra(((Activity) view).getIntent(), "name");
    }


    static String providePdfUrl(DownloadView view) {
        return IntentUtils.getStringExtra(((Activity) view).getIntent(), "pdf_url");

    }

    static String provideAudioUrl(DownloadView view) {
        return IntentUtils.getStringExtra(((Activity) view).getIntent(), "audio_url");

    }


}
