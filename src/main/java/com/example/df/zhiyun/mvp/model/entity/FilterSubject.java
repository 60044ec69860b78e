package com.example.df.zhiyun.mvp.model.entity;

public class FilterSubject implements java.io.Serializable {
}
