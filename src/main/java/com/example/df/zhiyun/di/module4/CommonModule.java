package com.example.df.zhiyun.di.module4;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.example.df.zhiyun.mvp.contract3.ExcerReportView;
import com.example.df.zhiyun.util.IntentUtils;
import com.kaopiz.kprogresshud.KProgressHUD;

/**
 * What the exercise report screen (ExcerReportActivity) gets from its extras, and its hud and grid.
 * The extras are those ExcerReportActivity.start puts: "id", "subject", "type", "count",
 * "groupId", "paperId". Every provider casts the view to Activity.
 */
public abstract class CommonModule {
    /** The student's homework id. */
    static String provideString(final ExcerReportView view) {
        return IntentUtils.getStringExtra(((Activity) view).getIntent(), "id");
    }

    /** The subject. */
    static Integer provideInteger(final ExcerReportView view) {
        return ((Activity) view).getIntent().getIntExtra("subject", 0);
    }

    /** The homework type. */
    static Integer provideSecondInteger(final ExcerReportView view) {
        return ((Activity) view).getIntent().getIntExtra("type", 0);
    }

    /** The group. */
    static Integer provideType(final ExcerReportView view) {
        return ((Activity) view).getIntent().getIntExtra("groupId", 0);
    }

    static KProgressHUD provideHud(final ExcerReportView view) {
        return KProgressHUD.create((Context) view)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f);
    }

    /** Six circles a row. */
    static RecyclerView.LayoutManager provideLayoutManager(final ExcerReportView view) {
        return new GridLayoutManager((Activity) view, 6);
    }
}
