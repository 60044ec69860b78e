/*
 * View contract that adds nothing beyond the framework's IView methods.
 */
package com.example.df.zhiyun.contract4;

import com.jess.arms.mvp.IView;

public interface ScoreViewContract extends IView {
}
