package com.example.df.zhiyun.paper.mvp.presenter;

import com.example.df.zhiyun.mvp.contract3.StubModel;
import com.example.df.zhiyun.mvp.contract3.StubView;

/**
 * Presenter of the single-choice page: the page keeps its answer, the answering screen sends it.
 */
public class HWselPresenter extends HWBasePresenter<StubModel, StubView> {
    public HWselPresenter(StubModel model, StubView rootView) {
        super(model, rootView);
    }
}
