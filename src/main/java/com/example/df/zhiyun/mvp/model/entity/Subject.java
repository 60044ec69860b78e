package com.example.df.zhiyun.mvp.model.entity;

public class Subject implements java.io.Serializable {
}
