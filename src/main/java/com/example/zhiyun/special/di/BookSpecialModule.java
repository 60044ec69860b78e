/*
 * Static provider methods used by the factories in this package: a new empty SpecialBook list, a
 * BookSpecialAdapter built around a given list, and RxPermissions built from an AreaSelectContract
 * view.
 */
package com.example.zhiyun.special.di;

import android.support.v4.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.df.zhiyun.home.mvp.contract.AreaSelectContract;
import com.example.df.zhiyun.main.mvp.ui.adapter.BookSpecialAdapter;
import com.example.df.zhiyun.mvp.model.entity.SpecialBook;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

public abstract class BookSpecialModule {
    //构建RxPermissions，用于动态申请权限
    static RxPermissions provideRxPermissions(AreaSelectContract view) {
        // The cast requires the view to be a support Fragment; any other AreaSelectContract
        // implementation throws ClassCastException here.
        return new RxPermissions((Fragment) view);
    }

    static List<SpecialBook> provideSpecialBookList() {
        return new ArrayList<>();
    }

    static BaseQuickAdapter provideAdapter(List<SpecialBook> list) {
        return new BookSpecialAdapter(list);
    }
}
