package com.example.df.zhiyun.machine.mvp.model.entity;

import java.util.List;

/**
 * One page of comments on a question, with the total number of comments.
 */
public class CommentSet {
    private int count;
    private List<CommentItem> list;

    public int getCount() {
        return count;
    }

    public List<CommentItem> getList() {
        return list;
    }
}
