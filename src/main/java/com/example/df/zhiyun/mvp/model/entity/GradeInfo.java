/*
 * Holds two NameItem lists, one named grade and one named term; both are null until set and stored
 * by reference.
 */
package com.example.df.zhiyun.mvp.model.entity;

import java.util.List;

public class GradeInfo {
    private List<NameItem> grade;
    private List<NameItem> term;

    public List<NameItem> getGrade() {
        return grade;
    }

    public List<NameItem> getTerm() {
        return term;
    }

    public void setGrade(List<NameItem> grade) {
        this.grade = grade;
    }

    public void setTerm(List<NameItem> term) {
        this.term = term;
    }
}
