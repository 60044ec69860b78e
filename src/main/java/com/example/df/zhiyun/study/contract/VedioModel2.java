package com.example.df.zhiyun.study.contract;

import com.jess.arms.mvp.IModel;

/**
 * The video screen's model: the video comes by url in the intent, so it calls nothing.
 */
public interface VedioModel2 extends IModel {
}
