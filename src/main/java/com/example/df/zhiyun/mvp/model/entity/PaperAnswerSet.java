/*
 * Groups a list of AnswerSet entries under a title, a teachId and a studentHomeWorkId, with plain
 * accessors for each.
 */
package com.example.df.zhiyun.mvp.model.entity;

import java.util.List;

public class PaperAnswerSet {
    private String teachId;
    private String title;
    private List<AnswerSet> list;
    private String studentHomeWorkId;

    /**
     * Returns the stored list reference itself, so changes a caller makes to the list show up in
     * this object; it is null until setList is called.
     */
    public List<AnswerSet> getList() {
        return list;
    }

    public String getStudentHomeWorkId() {
        return studentHomeWorkId;
    }

    public String getTeachId() {
        return teachId;
    }

    public String getTitle() {
        return title;
    }

    public void setList(List<AnswerSet> list) {
        this.list = list;
    }

    public void setStudentHomeWorkId(String studentHomeWorkId) {
        this.studentHomeWorkId = studentHomeWorkId;
    }

    public void setTeachId(String teachId) {
        this.teachId = teachId;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
