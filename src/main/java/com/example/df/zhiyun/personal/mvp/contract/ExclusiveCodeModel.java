package com.example.df.zhiyun.personal.mvp.contract;

/** The contract ExclusiveCodeModel of this area's model: the same as di.module3.ExclusiveCodeModel, which its presenter uses. */
public interface ExclusiveCodeModel extends com.example.df.zhiyun.di.module3.ExclusiveCodeModel {
}
