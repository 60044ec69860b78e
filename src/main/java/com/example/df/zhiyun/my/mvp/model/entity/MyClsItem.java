package com.example.df.zhiyun.my.mvp.model.entity;

import java.util.List;

/**
 * Bean for one class together with its member list. classMembers is an int set independently of
 * list, so nothing in this type keeps it equal to list.size().
 */
public class MyClsItem {

    private int classMembers;
    private String className;
    private String createUserId;
    private String id;
    private List<ClsMember> list;

    public int getClassMembers() {
        return classMembers;
    }

    public String getClassName() {
        return className;
    }

    public String getCreateUserId() {
        return createUserId;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns the stored reference itself, which stays null if setList was never called.
     */
    public List<ClsMember> getList() {
        return list;
    }

    public void setClassMembers(int classMembers) {
        this.classMembers = classMembers;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setCreateUserId(String createUserId) {
        this.createUserId = createUserId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setList(List<ClsMember> list) {
        this.list = list;
    }
}
