/*
 * Pairs a class list and a subject list of Tag; both stay null until set, and the setters store
 * the given list reference as is.
 */
package com.example.df.zhiyun.mvp.model.entity;

import java.util.List;

public class ComSubjCla {
    List<Tag> classList;
    List<Tag> subjectList;

    public List<Tag> getClassList() {
        return classList;
    }

    public List<Tag> getSubjectList() {
        return subjectList;
    }

    public void setClassList(List<Tag> classList) {
        this.classList = classList;
    }

    public void setSubjectList(List<Tag> subjectList) {
        this.subjectList = subjectList;
    }
}
