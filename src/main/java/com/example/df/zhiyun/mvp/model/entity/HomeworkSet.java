package com.example.df.zhiyun.mvp.model.entity;

import java.util.List;

/**
 * A homework or paper with its questions: the column (section) name, the teaching material id,
 * the subject, the number of questions, whether it is paid for (1) and the id of the student's
 * own copy of the homework.
 */
public class HomeworkSet {
    private List<Question> list;
    private String columnName;
    private String teachId;
    private String subjectId;
    private int count;
    private int isPay;
    private String studentHomeWorkId;
    private String hearingUrl;

    public HomeworkSet() {
    }

    public List<Question> getList() {
        return list;
    }

    public void setList(List<Question> list) {
        this.list = list;
    }

    public String getColumnName() {
        return columnName;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    public String getTeachId() {
        return teachId;
    }

    public void setTeachId(String teachId) {
        this.teachId = teachId;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public int getCount() {
        return count;
    }

    public int getIsPay() {
        return isPay;
    }

    public void setIsPay(int isPay) {
        this.isPay = isPay;
    }

    public String getStudentHomeWorkId() {
        return studentHomeWorkId;
    }

    public void setStudentHomeWorkId(String studentHomeWorkId) {
        this.studentHomeWorkId = studentHomeWorkId;
    }

    /** Address of the set's listening audio (listening questions), or null. */
    public String getHearingUrl() {
        return hearingUrl;
    }

    public void setHearingUrl(String hearingUrl) {
        this.hearingUrl = hearingUrl;
    }
}
