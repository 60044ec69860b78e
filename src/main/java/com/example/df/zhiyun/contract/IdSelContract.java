package com.example.df.zhiyun.contract;

import com.jess.arms.mvp.IModel;

/**
 * Model of the role choice screen; adds nothing to IModel.
 */
public interface IdSelContract extends IModel {
}
