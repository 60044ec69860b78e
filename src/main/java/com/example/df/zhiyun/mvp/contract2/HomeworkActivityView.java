/*
 * Empty contract extending IView with no methods of its own.
 */
package com.example.df.zhiyun.mvp.contract2;

import com.jess.arms.mvp.IView;

public interface HomeworkActivityView extends IView {

}
