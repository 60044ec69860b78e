/*
 * Represents one grade option holding its id, display text and a list of FilterClass, forming the
 * top level of a grade to class to subject nesting; it implements PickerItem for display in a
 * picker.
 */
package com.example.df.zhiyun.mvp.model.entity;

import picker.view.model.PickerItem;

import java.util.List;

public class FilterGrade implements PickerItem {

    private String gradeId;
    private String grade;
    private List<FilterClass> classList;

    public String getGradeId() {
        return gradeId;
    }

    public String getGrade() {
        return grade;
    }

    /**
     * Shows the grade text, not gradeId, as the picker label.
     */
    @Override
    public String getPickerViewText() {
        return grade;
    }

    public List<FilterClass> getClassList() {
        return classList;
    }

    public void setGradeId(String gradeId) {
        this.gradeId = gradeId;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public void setClassList(List<FilterClass> classList) {
        this.classList = classList;
    }
}
