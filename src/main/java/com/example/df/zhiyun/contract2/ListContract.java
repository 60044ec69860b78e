/*
 * Empty marker extending the MVP framework's IModel; it adds no methods.
 */
package com.example.df.zhiyun.contract2;

import com.jess.arms.mvp.IModel;

public interface ListContract extends IModel {
}
