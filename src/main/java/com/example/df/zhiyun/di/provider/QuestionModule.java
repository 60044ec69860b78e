/*
 * Builds the list parts for a MediaView screen: a spacing divider, a ResolveSitAdapter over
 * Question items and an empty backing list. Each method is static and can be called directly.
 */
package com.example.df.zhiyun.di.provider;

import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.df.zhiyun.mvp.contract2.MediaView;
import com.example.df.zhiyun.machine.mvp.ui.adapter.ResolveSitAdapter;
import com.example.df.zhiyun.mvp.model.entity.Question;
import com.example.df.zhiyun.mvp.ui.widget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

public abstract class QuestionModule {


    static RecyclerView.ItemDecoration createDivider(MediaView view){
        // Every MediaView passed here must be a Fragment, or this cast throws ClassCastException.
        Fragment fragment = (Fragment) view;
        // The colour is transparent, so the divider draws no visible line. Its size is 10 dp
        // converted to pixels for the fragment's context, the same spacing PreSelModule uses.
        return new RecycleViewDivider(fragment.getContext(), 1,
                com.jess.arms.utils.ArmsUtils.dip2px(fragment.getContext(), 10.0F),
                ContextCompat.getColor(fragment.getContext(), android.R.color.transparent));
    }

    static BaseQuickAdapter createAdapter(List<Question> data){
        return new ResolveSitAdapter(data);
    }

    /**
     * Each call returns a new, empty, mutable list.
     */
    static List<Question> createList(){
        return new ArrayList<>();
    }
}
