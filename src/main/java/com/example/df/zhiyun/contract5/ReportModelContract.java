package com.example.df.zhiyun.contract5;

import com.jess.arms.mvp.IModel;

/**
 * Declares no methods of its own beyond those inherited from IModel.
 */
public interface ReportModelContract extends IModel {

}
