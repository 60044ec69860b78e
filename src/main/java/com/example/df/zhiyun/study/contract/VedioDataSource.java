package com.example.df.zhiyun.study.contract;

import com.jess.arms.mvp.IView;

/**
 * The video screen (VedioActivity): it plays what its intent names and asks nothing of its presenter.
 */
public interface VedioDataSource extends IView {
}
