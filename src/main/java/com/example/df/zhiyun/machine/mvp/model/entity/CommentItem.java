/*
 * Holds one comment record as plain fields with a getter and setter for each. No method checks,
 * parses or converts a value, so whatever a setter receives, null included, comes back unchanged
 * from the matching getter.
 */
package com.example.df.zhiyun.machine.mvp.model.entity;

public class CommentItem {
    /**
     * Comment text. Like every String field here, it stays null until its setter is called.
     */
    private String comment;

    /**
     * Creation and modification times are kept as raw strings and never parsed, so their format is
     * whatever the supplier of the data used.
     */
    private String createTime;

    private String headImg;

    /**
     * The numeric id is an int and defaults to 0 when never set. The other ids, questionId, userId
     * and parentId, are strings and default to null.
     */
    private int id;

    /**
     * isComment and isExamine are int flags while isDelete is a String, so callers compare the
     * first two as numbers and the third as text.
     */
    private int isComment;

    private String isDelete;

    private int isExamine;

    private String modifyTime;

    /**
     * Id of another record this one refers to, stored as text; null when unset.
     */
    private String parentId;

    /**
     * Defaults to 0. Nothing here increments it; the setter replaces the value outright.
     */
    private int praiseCount;

    private String questionId;

    private String realName;

    private String userId;

    private String userName;

    public String getComment() {
        return this.comment;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public String getHeadImg() {
        return this.headImg;
    }

    public int getId() {
        return this.id;
    }

    public int getIsComment() {
        return this.isComment;
    }

    public String getIsDelete() {
        return this.isDelete;
    }

    public int getIsExamine() {
        return this.isExamine;
    }

    public String getModifyTime() {
        return this.modifyTime;
    }

    public String getParentId() {
        return this.parentId;
    }

    public int getPraiseCount() {
        return this.praiseCount;
    }

    public String getQuestionId() {
        return this.questionId;
    }

    public String getRealName() {
        return this.realName;
    }

    public String getUserId() {
        return this.userId;
    }

    public String getUserName() {
        return this.userName;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsComment(int isComment) {
        this.isComment = isComment;
    }

    public void setIsDelete(String isDelete) {
        this.isDelete = isDelete;
    }

    public void setIsExamine(int isExamine) {
        this.isExamine = isExamine;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
