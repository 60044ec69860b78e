/*
 * Holds the static providers behind the Option* factories: an empty option list, an EQD_selAdapter
 * over a given list, and a divider for a PurchaseView, which must be a support Fragment because
 * provideItemDecoration casts it.
 */
package com.example.df.zhiyun.di.factory;

import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dfjg.ttd.R;
import com.example.df.zhiyun.eq.mvp.ui.adapter.EQD_selAdapter;
import com.example.df.zhiyun.mvp.model.entity.QuestionOption;
import com.example.df.zhiyun.mvp.ui.widget.RecycleViewDivider;
import com.example.df.zhiyun.mvp.contract.PurchaseView;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class OptionModule {
    static RecyclerView.ItemDecoration provideItemDecoration(PurchaseView view) {
        // The divider is 10dp converted to pixels in the white color resource; each of the three
        // getContext calls needs an attached fragment to return a non-null context.
        return new RecycleViewDivider(((Fragment) view).getContext(), LinearLayoutManager.VERTICAL, ArmsUtils.dip2px(((Fragment) view).getContext(), 10f), ContextCompat.getColor(((Fragment) view).getContext(), R.color.white));
    }

    static BaseQuickAdapter provideAdapter(List<QuestionOption> list) {
        return new EQD_selAdapter(list);
    }

    static List<QuestionOption> provideEmptyList() {
        return new ArrayList<>();
    }
}
