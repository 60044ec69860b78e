package com.example.df.zhiyun.paper.mvp.presenter;

import com.example.df.zhiyun.mvp.contract3.HWiptModel;
import com.example.df.zhiyun.mvp.contract3.RefreshView;

/**
 * Presenter of the fill-in page: turns a blank's photo into the picture the blank keeps.
 */
public class HWiptPresenter extends HWBasePresenter<HWiptModel, RefreshView> {
    public HWiptPresenter(HWiptModel model, RefreshView rootView) {
        super(model, rootView);
    }
}
