/*
 * Bundles a class Tag list and a subject Tag list with an integer isClass flag, all stored and
 * returned as given.
 */
package com.example.df.zhiyun.mvp.model.entity;

import java.util.List;

public class AnalysisDict {

    /**
     * The lists are held by reference, so callers share them with this object and see each other's
     * changes.
     */
    private List<Tag> classList;
    /**
     * Plain int flag that reads 0 when never set.
     */
    private int isClass;
    private List<Tag> subjectList;

    public List<Tag> getClassList() {
        return classList;
    }

    public int getIsClass() {
        return isClass;
    }

    public List<Tag> getSubjectList() {
        return subjectList;
    }

    public void setClassList(List<Tag> classList) {
        this.classList = classList;
    }

    public void setIsClass(int isClass) {
        this.isClass = isClass;
    }

    public void setSubjectList(List<Tag> subjectList) {
        this.subjectList = subjectList;
    }
}
