package com.example.df.zhiyun.mvp.contract3;

import com.jess.arms.mvp.IView;

/**
 * The comprehensive (photo) question page. SquareImageModule casts it to Fragment.
 */
public interface HWcomView extends IView {
}
