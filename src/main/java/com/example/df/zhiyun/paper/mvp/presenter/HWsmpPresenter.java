package com.example.df.zhiyun.paper.mvp.presenter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.df.zhiyun.mvp.contract3.ReservedModel;
import com.example.df.zhiyun.mvp.contract3.ReservedView;

/**
 * Presenter of the subjective page: turns a photo into the picture a row keeps.
 */
public class HWsmpPresenter extends HWBasePresenter<ReservedModel, ReservedView> {
    BaseQuickAdapter adapter;

    public HWsmpPresenter(ReservedModel model, ReservedView rootView) {
        super(model, rootView);
    }
}
