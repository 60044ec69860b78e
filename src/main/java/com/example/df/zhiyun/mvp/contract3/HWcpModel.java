package com.example.df.zhiyun.mvp.contract3;

import com.jess.arms.mvp.IModel;

/**
 * The model of the compound question page; it has no backend call of its own.
 */
public interface HWcpModel extends IModel {
}
