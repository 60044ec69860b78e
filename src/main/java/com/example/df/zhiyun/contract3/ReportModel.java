/*
 * Declares an MVP model contract that adds no methods to IModel.
 */
package com.example.df.zhiyun.contract3;

public interface ReportModel extends com.jess.arms.mvp.IModel {
}
