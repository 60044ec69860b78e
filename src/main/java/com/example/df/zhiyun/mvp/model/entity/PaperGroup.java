package com.example.df.zhiyun.mvp.model.entity;

public class PaperGroup implements java.io.Serializable {
}
