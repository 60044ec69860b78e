/*
 * Static provider methods for a list of Question items: a new empty list, an adapter built around
 * whatever list it is given, and a divider built from the Context of the Fragment behind a
 * SubjectView.
 */
package com.example.df.zhiyun.di.provider2;

import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.df.zhiyun.contract3.SubjectView;
import com.example.df.zhiyun.mvp.model.entity.Question;
import com.example.df.zhiyun.mvp.ui.widget.RecycleViewDivider;
import com.example.df.zhiyun.preview.mvp.ui.adapter.PrevHWAnalyAdapter;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class FragmentDividerModule {
    static BaseQuickAdapter provideAdapter(List<Question> list) {
        return new PrevHWAnalyAdapter(list);
    }

    static RecyclerView.ItemDecoration provideDivider(SubjectView subjectView) {
        // The cast throws ClassCastException unless the view is a support Fragment, and
        // getContext() is null until the fragment is attached, so call this only after attachment.
        Fragment fragment = (Fragment) subjectView;
        // 17170445 is android.R.color.transparent
        return new RecycleViewDivider(fragment.getContext(), 1, ArmsUtils.dip2px(fragment.getContext(), 10.0f), ContextCompat.getColor(fragment.getContext(), 17170445));
    }

    static List<Question> provideQuestions() {
        // Returns a separate empty list on each call; the raw ArrayList is an unchecked conversion
        // but holds no elements.
        return new ArrayList();
    }
}
