package com.example.df.zhiyun.mvp.model.entity;

public class Answer implements java.io.Serializable {
}
