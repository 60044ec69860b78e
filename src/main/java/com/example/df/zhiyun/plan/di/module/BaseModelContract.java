/*
 * Marker model interface that extends IModel and declares no methods.
 */
package com.example.df.zhiyun.plan.di.module;

import com.jess.arms.mvp.IModel;

public interface BaseModelContract extends IModel {
}
