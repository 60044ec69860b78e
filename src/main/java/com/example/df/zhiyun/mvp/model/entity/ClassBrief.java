/*
 * Summary of one class: its id, name, descriptive info and creator as strings, an integer isPass
 * flag and a member count, all stored and read back unchanged through plain accessors.
 */
package com.example.df.zhiyun.mvp.model.entity;

public class ClassBrief {
    private String classId;
    private String classInfo;
    private String className;
    private String creater;
    private int isPass;
    /**
     * Holds whatever count was set, not derived from any member list; reads 0 when never set.
     */
    private int memberCount;

    public String getClassId() {
        return classId;
    }

    public String getClassInfo() {
        return classInfo;
    }

    public String getClassName() {
        return className;
    }

    public String getCreater() {
        return creater;
    }

    public int getIsPass() {
        return isPass;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setClassInfo(String classInfo) {
        this.classInfo = classInfo;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setCreater(String creater) {
        this.creater = creater;
    }

    public void setIsPass(int isPass) {
        this.isPass = isPass;
    }

    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }
}
