package com.example.df.zhiyun.mvp.model.item;

public class AnswerListItem implements com.chad.library.adapter.base.entity.MultiItemEntity {
 public int getItemType(){return 0;}
}
