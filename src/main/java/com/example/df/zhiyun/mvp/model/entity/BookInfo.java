/*
 * Holds one node of a book or teaching-material record, with ids, names, cover strings, timestamps
 * kept as strings and several integer codes. Nodes can nest: list holds child BookInfo objects,
 * while parentId and treepath are separate strings, so nothing here ties them to list or checks
 * that they agree. Every field is read and written through simple accessors; isHaveQuestion alone
 * has two getters and two setters, all backed by the same boolean.
 */
package com.example.df.zhiyun.mvp.model.entity;

import java.util.List;

public class BookInfo {

    private int area;
    private String bookCover;
    private String bookInfo;
    private String bookName;
    /**
     * coverUrl and bookCover are separate fields; setting one leaves the other unchanged, so
     * callers must fill whichever one they read.
     */
    private String coverUrl;
    /**
     * Times stay raw strings with no parsing or format check.
     */
    private String createTime;
    private int groupCount;
    private String id;
    private int isDelete;
    /**
     * Defaults to false; getIsHaveQuestion, isHaveQuestion, setIsHaveQuestion and setHaveQuestion
     * all use this one field.
     */
    private boolean isHaveQuestion;
    private String modifyTime;
    private String name;
    private String parentId;
    private int questionModel;
    private String rootCode;
    private String teachId;
    private int topicType;
    private String treepath;
    /**
     * Children of this node, of the same type, so a whole tree fits in one object; null until set,
     * and held by reference.
     */
    private List<BookInfo> list;
    private int subject;

    public int getArea() {
        return area;
    }

    public String getBookCover() {
        return bookCover;
    }

    public String getBookInfo() {
        return bookInfo;
    }

    public String getBookName() {
        return bookName;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getGroupCount() {
        return groupCount;
    }

    public String getId() {
        return id;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public boolean getIsHaveQuestion() {
        return isHaveQuestion;
    }

    public List<BookInfo> getList() {
        return list;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public String getName() {
        return name;
    }

    public String getParentId() {
        return parentId;
    }

    public int getQuestionModel() {
        return questionModel;
    }

    public String getRootCode() {
        return rootCode;
    }

    public int getSubject() {
        return subject;
    }

    public String getTeachId() {
        return teachId;
    }

    public int getTopicType() {
        return topicType;
    }

    public String getTreepath() {
        return treepath;
    }

    /**
     * Returns the same field as getIsHaveQuestion.
     */
    public boolean isHaveQuestion() {
        return isHaveQuestion;
    }

    public void setArea(int area) {
        this.area = area;
    }

    public void setBookCover(String bookCover) {
        this.bookCover = bookCover;
    }

    public void setBookInfo(String bookInfo) {
        this.bookInfo = bookInfo;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setGroupCount(int groupCount) {
        this.groupCount = groupCount;
    }

    /**
     * Writes the same field as setIsHaveQuestion.
     */
    public void setHaveQuestion(boolean haveQuestion) {
        isHaveQuestion = haveQuestion;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public void setIsHaveQuestion(boolean isHaveQuestion) {
        this.isHaveQuestion = isHaveQuestion;
    }

    public void setList(List<BookInfo> list) {
        this.list = list;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setQuestionModel(int questionModel) {
        this.questionModel = questionModel;
    }

    public void setRootCode(String rootCode) {
        this.rootCode = rootCode;
    }

    public void setSubject(int subject) {
        this.subject = subject;
    }

    public void setTeachId(String teachId) {
        this.teachId = teachId;
    }

    public void setTopicType(int topicType) {
        this.topicType = topicType;
    }

    public void setTreepath(String treepath) {
        this.treepath = treepath;
    }
}
