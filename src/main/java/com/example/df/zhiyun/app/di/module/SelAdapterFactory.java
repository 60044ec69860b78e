/*
 * Makes a new HWselAdapter on every get(), over whatever list the list provider returns at that
 * moment. Nothing is cached here, so a single adapter per screen needs a scoping wrapper such as
 * DoubleCheck.
 */
package com.example.df.zhiyun.app.di.module;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.df.zhiyun.mvp.model.entity.QuestionOption;
import com.example.df.zhiyun.paper.mvp.ui.adapter.HWselAdapter;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * The options adapter of a single-choice page (HWselAdapter) over the list the provider gives.
 */
public final class SelAdapterFactory implements Factory<BaseQuickAdapter> {
    private final Provider<List<QuestionOption>> listProvider;

    public SelAdapterFactory(Provider<List<QuestionOption>> listProvider) {
        this.listProvider = listProvider;
    }

    @Override
    public BaseQuickAdapter get() {
        // With SelOptionListFactory as the provider, each call gets a fresh empty list, so options
        // must be added to the adapter's own list.
        return new HWselAdapter(listProvider.get());
    }

    public static SelAdapterFactory create(Provider<List<QuestionOption>> listProvider) {
        return new SelAdapterFactory(listProvider);
    }
}
