package com.example.df.zhiyun.common.ui.adapter.pager;

/** Makes the fragment of one pager page (MyFragment.newFactory()); a pager FragmentFactory of MainActivity's ColumnPagerAdapter. */
public interface FragmentFactory extends com.example.df.zhiyun.base.mvp.ui.adapter.FragmentFactory {
}
