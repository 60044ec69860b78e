/*
 * Marker interface with no members of its own, extending the MVP framework's IModel.
 */
package com.example.df.zhiyun.home.mvp.contract;

import com.jess.arms.mvp.IModel;

public interface BookSpecialView extends IModel {
}
