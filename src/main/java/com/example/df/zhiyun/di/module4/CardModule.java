/*
 * Provides a fragment's question list setup: a transparent divider sized from the fragment's
 * context, an empty QuestionItem list, and an HWcpAdapter bound to the list it is given.
 * HWcpAdapterFactory passes its list provider's result into provideCardAdapter, so the adapter
 * shows exactly the list it is handed.
 */
package com.example.df.zhiyun.di.module4;

import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.example.df.zhiyun.mvp.contract3.CardFragment;
import com.example.df.zhiyun.mvp.model.item.QuestionItem;
import com.example.df.zhiyun.mvp.ui.widget.RecycleViewDivider;
import com.example.df.zhiyun.paper.mvp.ui.adapter.HWcpAdapter;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class CardModule {

    /**
     * The view must be a support Fragment that is attached, since getContext() is read three times
     * to build the divider and returns null when the fragment is detached.
     */
    static RecyclerView.ItemDecoration provideDivider(final CardFragment view) {
        return new RecycleViewDivider(
                ((Fragment) view).getContext(),
                1,
                ArmsUtils.dip2px(((Fragment) view).getContext(), 10.0F),
                ContextCompat.getColor(((Fragment) view).getContext(), android.R.color.transparent)
        );
    }

    static List<QuestionItem> provideCardList() {
        return new ArrayList<>();
    }

    static BaseMultiItemQuickAdapter provideCardAdapter(final List<QuestionItem> list) {
        return new HWcpAdapter(list);
    }

}
