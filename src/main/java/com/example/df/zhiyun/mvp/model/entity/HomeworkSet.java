package com.example.df.zhiyun.mvp.model.entity;

public class HomeworkSet implements java.io.Serializable {
}
