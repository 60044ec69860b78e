/*
 * Model contract that adds nothing beyond the framework's IModel methods.
 */
package com.example.df.zhiyun.contract4;

import com.jess.arms.mvp.IModel;

public interface ScoreModelContract extends IModel {
}
