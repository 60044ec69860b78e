/*
 * Holds static builder methods that the generated factories in this package call: an empty option
 * list, an adapter over a list, and a vertical spacing divider for a ReservedView. The class is
 * abstract and keeps no state, and each method constructs a new object on every call.
 */
package com.example.df.zhiyun.di.module4;

import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.df.zhiyun.mvp.contract3.ReservedView;
import com.example.df.zhiyun.mvp.model.entity.QuestionOption;
import com.example.df.zhiyun.mvp.ui.widget.RecycleViewDivider;
import com.example.df.zhiyun.paper.mvp.ui.adapter.HWsmpAdapter;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class PaperProvidesModule {

        static List<QuestionOption> provideOptionList() {
                // A new, empty, mutable ArrayList on every call.
                return new ArrayList<>();
        }

        static BaseQuickAdapter provideAdapter(List<QuestionOption> optionList) {
                return new HWsmpAdapter(optionList);
        }

        static RecyclerView.ItemDecoration provideDivider(ReservedView view) {
                // The view is cast to Fragment to read its context, so a view that is not a
                // Fragment throws ClassCastException, and getContext returns null for a detached
                // fragment. The gap is 10 dp converted to pixels for the screen density (about 20
                // px at density 2.0), painted in the transparent system colour.
                return new RecycleViewDivider(((Fragment) view).getContext(),LinearLayoutManager.VERTICAL, ArmsUtils.dip2px(((Fragment) view).getContext(), 10f)
                        , ContextCompat.getColor(((Fragment) view).getContext(), android.R.color.transparent));
        }
}
