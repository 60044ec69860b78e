/*
 * Marker model contract that adds nothing to IModel.
 */
package com.example.df.zhiyun.mvp.contract3;

import com.jess.arms.mvp.IModel;

public interface EmptyModel extends IModel {
}
