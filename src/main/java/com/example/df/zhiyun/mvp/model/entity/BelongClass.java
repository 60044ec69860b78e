/*
 * Describes a class an item belongs to by id and name, plus two integer flags, isArrangement and
 * isEndPut.
 */
package com.example.df.zhiyun.mvp.model.entity;

public class BelongClass {
    private String classId;
    private String className;
    /**
     * Both flags are ints rather than booleans, so any value can be stored; unset ones read as 0.
     */
    private int isArrangement;
    private int isEndPut;

    public String getClassId() {
        return classId;
    }

    public String getClassName() {
        return className;
    }

    public int getIsArrangement() {
        return isArrangement;
    }

    public int getIsEndPut() {
        return isEndPut;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setIsArrangement(int isArrangement) {
        this.isArrangement = isArrangement;
    }

    public void setIsEndPut(int isEndPut) {
        this.isEndPut = isEndPut;
    }
}
