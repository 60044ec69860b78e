/*
 * Marker view contract with no members of its own beyond IView.
 */
package com.example.df.zhiyun.oral.mvp.contract;

import com.jess.arms.mvp.IView;

public interface OralFragmentView extends IView {
}
