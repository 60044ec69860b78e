/*
 * Turns a ReciteView, which must be a support Fragment, into the values its screen needs: ids read
 * from the fragment's arguments Bundle with fixed defaults, a progress HUD and a divider
 * decoration built from its context, and an adapter over a supplied list. Every method is static
 * and holds no state, and each method that builds an object returns a new one per call.
 */
package com.example.df.zhiyun.di.module;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dfjg.ttd.R;
import com.example.df.zhiyun.book.mvp.ui.adapter.IntensiveTrainingAdapter;
import com.example.df.zhiyun.mvp.ui.widget.RecycleViewDivider;
import com.example.df.zhiyun.study.contract.ReciteView;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.List;

public abstract class FragmentProviders {
    static String provideTeachId(ReciteView recitePlanView) {
        // The fragment must have arguments set before this is called; an absent "teachId" key
        // yields "".
        return ((Fragment) recitePlanView).getArguments().getString("teachId", "");
    }

    static Integer provideType(ReciteView recitePlanView) {
        // Bundle.getInt returns the default 0 when "type" is absent, and the int is boxed, so the
        // result is never null.
        return ((Fragment) recitePlanView).getArguments().getInt("type", 0);
    }

    static Integer provideSubject(ReciteView recitePlanView) {
        // A missing "subject" falls back to 23, not 0.
        return ((Fragment) recitePlanView).getArguments().getInt("subject", 23);
    }


    static List<MultiItemEntity> createEmptyList() {
        return new ArrayList<>();
    }

    static Integer provideAreaId(ReciteView recitePlanView) {
        return ((Fragment) recitePlanView).getArguments().getInt("areaId", 0);
    }


    static String provideBookId(ReciteView recitePlanView) {
        // The key is lowercase "bookid"; an argument stored under a differently cased key is not
        // found and "" is returned.
        return ((Fragment) recitePlanView).getArguments().getString("bookid", "");
    }

    /**
     * Builds a new HUD per call. It differs from ActivityProviders.provideHud only in passing
     * false to setCancellable(boolean).
     */
    static KProgressHUD provideHud(ReciteView recitePlanView) {
        KProgressHUD progressHUD = KProgressHUD.create(((Fragment) recitePlanView).getContext());
        progressHUD.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        progressHUD.setCancellable(false);
        progressHUD.setAnimationSpeed(2);
        progressHUD.setDimAmount(0.5f);
        return progressHUD;
    }

    static BaseMultiItemQuickAdapter createAdapter(List<MultiItemEntity> emptyData) {
        // The adapter is built around the list it is given, not a copy made here.
        return new IntensiveTrainingAdapter(emptyData);
    }

    static RecyclerView.ItemDecoration provideItemDecoration(ReciteView recitePlanView) {
        Context context = ((Fragment) recitePlanView).getContext();
        // Passed to RecycleViewDivider as the divider size, together with VERTICAL orientation and
        // the R.color.divider colour.
        int space = 1;
        return new RecycleViewDivider(context, LinearLayoutManager.VERTICAL, space, ContextCompat.getColor
                (context, R.color.divider));
    }

}
