/*
 * Named group of Answer objects; the list is stored and returned by reference, with no copying or
 * null checks.
 */
package com.example.df.zhiyun.mvp.model.entity;

import java.util.List;

public class AnswerSet {
    private List<Answer> list;
    private String name;

    public List<Answer> getList() {
        return list;
    }

    public String getName() {
        return name;
    }

    public void setList(List<Answer> list) {
        this.list = list;
    }

    public void setName(String name) {
        this.name = name;
    }
}
