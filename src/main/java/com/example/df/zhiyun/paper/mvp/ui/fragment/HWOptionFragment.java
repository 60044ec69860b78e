/*
 * Shows a choice question as a list of options under the question text. initView inflates the
 * shared layout and binds its views. initData returns early when showQuestion reports nothing to
 * show; otherwise it sets up the injected adapter and divider, fills the list with the question's
 * options and restores the answer. Taps go to onOptionClick, and each subclass decides there how
 * the answer changes.
 */
package com.example.df.zhiyun.paper.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dfjg.ttd.R;
import com.jess.arms.mvp.IPresenter;

import javax.inject.Inject;

/**
 * A choice question page (HWselFragment, HWmultFragment): the question's options in a list, a tap
 * on a row goes to onOptionClick; the adapter keeps the answer.
 */
public abstract class HWOptionFragment<P extends IPresenter> extends HWQuestionFragment<P> {
    RecyclerView recyclerView;

    @Inject
    public BaseQuickAdapter adapter;
    @Inject
    public RecyclerView.ItemDecoration itemDecoration;

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The single-choice and multiple-choice pages share one layout, so the content and stem
        // views are bound here for the base class.
        View view = inflater.inflate(R.layout.fragment_hwsel, container, false);
        recyclerView = view.findViewById(R.id.recyclerView);
        tvContent = view.findViewById(R.id.tv_name);
        tvSteam = view.findViewById(R.id.tv_steam);
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // When showQuestion returns false, the list is never set up and no answer is shown.
        if (!showQuestion()) {
            return;
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setAdapter(adapter);
        // The subclass receives only the adapter position, which is the option's index in the
        // question's option list.
        adapter.setOnItemClickListener((a, view, position) -> onOptionClick(position));
        // The options are loaded before showAnswer, so there are rows to mark when the answer is
        // restored.
        adapter.setNewData(question.getOptionList());
        showAnswer();
    }

    /**
     * Called on every tap on a row, including a row already chosen.
     */
    abstract void onOptionClick(int position);
}
