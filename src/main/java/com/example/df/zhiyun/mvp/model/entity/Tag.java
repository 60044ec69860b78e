package com.example.df.zhiyun.mvp.model.entity;

public class Tag implements java.io.Serializable {
}
