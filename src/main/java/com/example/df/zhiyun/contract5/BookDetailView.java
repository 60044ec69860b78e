package com.example.df.zhiyun.contract5;

import com.jess.arms.mvp.IView;

/**
 * Declares no methods of its own beyond those inherited from IView.
 */
public interface BookDetailView extends IView {
}
