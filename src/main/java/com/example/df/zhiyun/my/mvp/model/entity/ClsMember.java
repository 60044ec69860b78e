/*
 * Holds one class member's data as a mutable bean, with one getter and one setter per field and no
 * other logic. It defines no equals or hashCode, so list lookups such as indexOf in
 * ClsMemberPresenter match only the same object instance, never an equal copy. The presenters read
 * getId to address a member in status and remark requests, and MyClsItem carries a list of these
 * beans.
 */
package com.example.df.zhiyun.my.mvp.model.entity;

public class ClsMember  {


    /**
     * This is the key the presenters send to updateMemberStatus and changeMemberNickName, and it
     * is passed along without any null check.
     */
    private String id;
    private String className;
    private String createUserId;
    private String userRemarks;
    private int applyOutInfo;
    private String userId;
    private String userName;
    private int sex;
    private String headUrl;
    private long examTime;
    private String classId;

    public String getId() {
        return id;
    }

    public String getClassName() {
        return className;
    }

    public String getCreateUserId() {
        return createUserId;
    }

    public String getUserRemarks() {
        return userRemarks;
    }

    public int getApplyOutInfo() {
        return applyOutInfo;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public int getSex() {
        return sex;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public long getExamTime() {
        return examTime;
    }

    public String getClassId() {
        return classId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setCreateUserId(String createUserId) {
        this.createUserId = createUserId;
    }

    public void setUserRemarks(String userRemarks) {
        this.userRemarks = userRemarks;
    }

    public void setApplyOutInfo(int applyOutInfo) {
        this.applyOutInfo = applyOutInfo;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public void setExamTime(long examTime) {
        this.examTime = examTime;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

}
