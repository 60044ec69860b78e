package com.example.df.zhiyun.paper.mvp.presenter;

import com.example.df.zhiyun.mvp.contract3.HWcpModel;
import com.example.df.zhiyun.mvp.contract3.CardFragment;

/**
 * Presenter of the compound page: turns a sub-question's photo into the picture it keeps.
 */
public class HWcpPresenter extends HWBasePresenter<HWcpModel, CardFragment> {
    public HWcpPresenter(HWcpModel model, CardFragment rootView) {
        super(model, rootView);
    }
}
