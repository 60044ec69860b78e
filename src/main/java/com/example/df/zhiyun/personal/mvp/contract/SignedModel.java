package com.example.df.zhiyun.personal.mvp.contract;

/** The contract SignedModel of this area's model: the same as di.module3.SignedModel, which its presenter uses. */
public interface SignedModel extends com.example.df.zhiyun.di.module3.SignedModel {
}
