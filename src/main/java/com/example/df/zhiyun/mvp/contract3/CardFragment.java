package com.example.df.zhiyun.mvp.contract3;

import com.jess.arms.mvp.IView;

/**
 * The compound question page. CardModule casts it to Fragment.
 */
public interface CardFragment extends IView {
}
