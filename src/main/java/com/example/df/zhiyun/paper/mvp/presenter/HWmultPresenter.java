package com.example.df.zhiyun.paper.mvp.presenter;

import com.example.df.zhiyun.mvp.contract3.EmptyModel;
import com.example.df.zhiyun.mvp.contract3.EmptyView;

/**
 * Presenter of the multiple-choice page: the page keeps its answer, the answering screen sends it.
 */
public class HWmultPresenter extends HWBasePresenter<EmptyModel, EmptyView> {
    public HWmultPresenter(EmptyModel model, EmptyView rootView) {
        super(model, rootView);
    }
}
