/*
 * Supplies BookView screen values from the launching Intent: the book id, layer and url strings
 * through IntentUtils, an integer subject, and a configured progress HUD. Every method casts the
 * view to Activity or Context, so the view must be an Android Activity or the cast throws
 * ClassCastException.
 */
package com.example.df.zhiyun.di.module;

import android.app.Activity;
import android.content.Context;

import com.example.df.zhiyun.study.contract.BookView;
import com.example.df.zhiyun.util.IntentUtils;
import com.kaopiz.kprogresshud.KProgressHUD;

public abstract class BookActivityModule {

    static  String provideBookId(BookView view) {
        return IntentUtils.getString(((Activity)view).getIntent(), "bookid");
    }

    static String provideLayer(BookView view) {
        return IntentUtils.getString(((Activity)view).getIntent(), "layer");
    }

    static String provideUrl(BookView view) {
        return IntentUtils.getString(((Activity)view).getIntent(), "url");
    }

    /**
     * getIntExtra returns 0 when the "subject" extra is absent, so a missing subject and a real 0
     * look the same.
     */
    static Integer provideSubject(BookView view) {
        return ((Activity)view).getIntent().getIntExtra("subject", 0);
    }

    static KProgressHUD provideHud(BookView view){
        KProgressHUD hud = KProgressHUD.create((Context) view);
        hud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        hud.setCancellable(true);
        hud.setAnimationSpeed(2);
        hud.setDimAmount(0.5f);
        return hud;
    }

}
