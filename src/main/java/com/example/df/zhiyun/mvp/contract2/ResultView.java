/*
 * Empty contract extending IView and declaring nothing further.
 */
package com.example.df.zhiyun.mvp.contract2;

import com.jess.arms.mvp.IView;

public interface ResultView extends IView {
}
