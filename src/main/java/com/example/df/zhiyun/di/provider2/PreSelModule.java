/*
 * Static provider methods for PreSelOption rows: a new empty option list, a PrevHWselAdapter built
 * around a given list, and a divider built from the Context of the Fragment behind a ReportView.
 */
package com.example.df.zhiyun.di.provider2;

import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.df.zhiyun.contract3.ReportView;
import com.example.df.zhiyun.mvp.model.entity.PreSelOption;
import com.example.df.zhiyun.mvp.ui.widget.RecycleViewDivider;
import com.example.df.zhiyun.preview.mvp.ui.adapter.PrevHWselAdapter;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class PreSelModule {
    static BaseQuickAdapter provideAdapter(List<PreSelOption> list) {
        // The adapter is built around the exact list passed in, so it pairs with whatever list
        // Dagger provides, for example the one from provideOptions.
        return new PrevHWselAdapter(list);
    }

    static RecyclerView.ItemDecoration provideDivider(ReportView reportView) {
        // The ReportView must be a support Fragment that is already attached; otherwise the cast
        // fails, or getContext() is null.
        Fragment fragment = (Fragment) reportView;
        // 17170445 is android.R.color.transparent
        return new RecycleViewDivider(fragment.getContext(), 1, ArmsUtils.dip2px(fragment.getContext(), 10.0f), ContextCompat.getColor(fragment.getContext(), 17170445));
    }

    static List<PreSelOption> provideOptions() {
        // Each call returns a new empty list, not a shared one.
        return new ArrayList();
    }
}
