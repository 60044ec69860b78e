package com.example.df.zhiyun.contract;

import com.jess.arms.mvp.IModel;

/**
 * Model of the guide pages; adds nothing to IModel.
 */
public interface GuideContract extends IModel {
}
