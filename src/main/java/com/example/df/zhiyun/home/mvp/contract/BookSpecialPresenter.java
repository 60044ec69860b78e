/*
 * Marker interface with no members of its own, extending the MVP framework's IView.
 */
package com.example.df.zhiyun.home.mvp.contract;

import com.jess.arms.mvp.IView;

public interface BookSpecialPresenter extends IView {
}
