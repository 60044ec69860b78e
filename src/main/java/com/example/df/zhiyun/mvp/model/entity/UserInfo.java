/*
 * Holds a user's profile and session token as one serializable object. It covers id, name, phone,
 * headUrl and userHead, mySign, sex, birthday, grade and area data, several int flags and a role.
 * Fields are read and written through plain accessors, and the role has two getters that return
 * the same value. Java serialization writes every field except userHead.
 */
package com.example.df.zhiyun.mvp.model.entity;

import java.io.Serializable;

public class UserInfo implements Serializable {
    /**
     * Fixes the stream version so that serialized copies still read back after compatible edits.
     * Changing it makes copies written under the old value fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 4359709211352400087L;
    private int area;
    private int areaCount;
    private String areaName;
    private long birthday;
    private String grade;
    private String gradeName;
    private String headUrl;
    private String id;
    private int isAccreditation;
    private String mySign;
    private int openQrCode;
    private int openResourcePlan;
    private int sex;
    /**
     * The token is an ordinary serialized field, so any serialized copy of this object carries the
     * token too.
     */
    private String token;
    /**
     * Transient, so serialization skips it. After deserializing, it reads null until set again,
     * while headUrl survives.
     */
    private transient String userHead;
    private String userName;
    private String userPhone;
    /**
     * Starts at 1 rather than 0, so a user whose role is never set still reports 1 from both
     * getUserRole and getRoleId.
     */
    private int userRole = 1;

    public int getArea() {
        return area;
    }

    public int getAreaCount() {
        return areaCount;
    }

    public String getAreaName() {
        return areaName;
    }

    public long getBirthday() {
        return birthday;
    }

    public String getGrade() {
        return grade;
    }

    public String getGradeName() {
        return gradeName;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public String getId() {
        return id;
    }

    public int getIsAccreditation() {
        return isAccreditation;
    }

    public String getMySign() {
        return mySign;
    }

    public int getOpenQrCode() {
        return openQrCode;
    }

    public int getOpenResourcePlan() {
        return openResourcePlan;
    }

    /**
     * Returns userRole, the same value as getUserRole, because no separate role id field exists.
     */
    public int getRoleId() {
        return userRole;
    }

    public int getSex() {
        return sex;
    }

    public String getToken() {
        return token;
    }

    public String getUserHead() {
        return userHead;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public int getUserRole() {
        return userRole;
    }

    public void setArea(int area) {
        this.area = area;
    }

    public void setAreaCount(int areaCount) {
        this.areaCount = areaCount;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsAccreditation(int isAccreditation) {
        this.isAccreditation = isAccreditation;
    }

    public void setMySign(String mySign) {
        this.mySign = mySign;
    }

    public void setOpenQrCode(int openQrCode) {
        this.openQrCode = openQrCode;
    }

    public void setOpenResourcePlan(int openResourcePlan) {
        this.openResourcePlan = openResourcePlan;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserHead(String userHead) {
        this.userHead = userHead;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public void setUserRole(int userRole) {
        this.userRole = userRole;
    }
}
