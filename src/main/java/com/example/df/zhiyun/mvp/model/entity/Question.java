package com.example.df.zhiyun.mvp.model.entity;

public class Question implements java.io.Serializable {
}
