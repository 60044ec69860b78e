package com.example.df.zhiyun.personal.mvp.contract;

/** The contract DynamicCodeModel of this area's model: the same as di.module3.DynamicCodeModel, which its presenter uses. */
public interface DynamicCodeModel extends com.example.df.zhiyun.di.module3.DynamicCodeModel {
}
