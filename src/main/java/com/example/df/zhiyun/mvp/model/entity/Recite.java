package com.example.df.zhiyun.mvp.model.entity;

public class Recite implements java.io.Serializable {
}
