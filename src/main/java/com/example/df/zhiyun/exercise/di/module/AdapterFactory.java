/*
 * A Dagger factory that builds a new HWcpAdapter on each get(), over whatever list the given
 * provider returns at that moment.
 */
package com.example.df.zhiyun.exercise.di.module;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.example.df.zhiyun.mvp.model.item.QuestionItem;
import com.example.df.zhiyun.paper.mvp.ui.adapter.HWcpAdapter;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.Factory;

/** The sub-question adapter (HWcpAdapter) of a listening page, over the rows the provider gives. */
public final class AdapterFactory implements Factory<BaseMultiItemQuickAdapter> {
    private final Provider<List<QuestionItem>> list;

    public AdapterFactory(Provider<List<QuestionItem>> list) {
        this.list = list;
    }

    @Override
    public BaseMultiItemQuickAdapter get() {
        // If the list provider is scoped, the adapter works on the same list instance others
        // inject, so rows added to that list are the adapter's rows.
        return new HWcpAdapter(list.get());
    }

    public static AdapterFactory create(Provider<List<QuestionItem>> list) {
        return new AdapterFactory(list);
    }
}
