package com.example.df.zhiyun.machine.mvp.model.entity;

public class ListenerItem {
}
