package com.example.df.zhiyun.mvp.contract3;

import com.jess.arms.mvp.IModel;

/**
 * The model of the fill-in question page; it has no backend call of its own.
 */
public interface HWiptModel extends IModel {
}
