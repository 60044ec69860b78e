package com.example.df.zhiyun.mvp.model.entity;

public class StoreSet implements java.io.Serializable {
}
