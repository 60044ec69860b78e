package com.example.df.zhiyun.mvp.model.entity;

public class NameItem implements java.io.Serializable {
}
