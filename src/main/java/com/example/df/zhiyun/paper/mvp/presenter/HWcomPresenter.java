package com.example.df.zhiyun.paper.mvp.presenter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.df.zhiyun.mvp.contract3.HWcomModel;
import com.example.df.zhiyun.mvp.contract3.HWcomView;

/**
 * Presenter of the comprehensive page: turns photos into the pictures of its grid.
 */
public class HWcomPresenter extends HWBasePresenter<HWcomModel, HWcomView> {
    BaseQuickAdapter adapter;

    public HWcomPresenter(HWcomModel model, HWcomView rootView) {
        super(model, rootView);
    }
}
