/*
 * Empty model contract that adds nothing beyond IModel.
 */
package com.example.df.zhiyun.study.contract;

import com.jess.arms.mvp.IModel;

public interface StudyModel extends IModel {
}
