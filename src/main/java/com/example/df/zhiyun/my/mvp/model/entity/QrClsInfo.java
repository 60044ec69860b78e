/*
 * Bean for a class record that also carries a qrCode string, with plain getters and setters. It
 * holds the same classMembers, className, createUserId and id fields as MyClsItem but no member
 * list. The two types share no supertype, so neither can stand in for the other.
 */
package com.example.df.zhiyun.my.mvp.model.entity;

public class QrClsInfo {

    private int classMembers;
    private String className;
    private String qrCode;
    private String createUserId;
    private String id;

    public int getClassMembers() {
        return classMembers;
    }

    public String getClassName() {
        return className;
    }

    public String getQrCode() {
        return qrCode;
    }

    public String getCreateUserId() {
        return createUserId;
    }

    public String getId() {
        return id;
    }

    public void setClassMembers(int classMembers) {
        this.classMembers = classMembers;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public void setCreateUserId(String createUserId) {
        this.createUserId = createUserId;
    }

    public void setId(String id) {
        this.id = id;
    }
}
