/*
 * Empty IView marker; PaperProvidesModule casts it to Fragment, so implementers must be Fragments.
 */
package com.example.df.zhiyun.mvp.contract3;

import com.jess.arms.mvp.IView;

public interface ReservedView extends IView {
}
