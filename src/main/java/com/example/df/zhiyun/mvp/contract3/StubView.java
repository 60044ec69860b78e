/*
 * Empty IView marker, used as the input to ItemDecorationFactory.
 */
package com.example.df.zhiyun.mvp.contract3;

import com.jess.arms.mvp.IView;

public interface StubView extends IView {
}
