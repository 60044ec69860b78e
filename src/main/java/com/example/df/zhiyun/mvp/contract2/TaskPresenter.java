/*
 * Contract with no methods that extends IModel, not IView.
 */
package com.example.df.zhiyun.mvp.contract2;

import com.jess.arms.mvp.IModel;

public interface TaskPresenter extends IModel {

}
