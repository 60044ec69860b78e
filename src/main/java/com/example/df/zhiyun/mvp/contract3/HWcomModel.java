package com.example.df.zhiyun.mvp.contract3;

import com.jess.arms.mvp.IModel;

/**
 * The model of the comprehensive (photo) question page; it has no backend call of its own.
 */
public interface HWcomModel extends IModel {
}
