/*
 * Represents one class option with its id, name and a nested list of FilterSubject, and implements
 * PickerItem so a picker can show it.
 */
package com.example.df.zhiyun.mvp.model.entity;

import picker.view.model.PickerItem;

import java.util.List;

public class FilterClass implements PickerItem {

    private String classID;
    private String className;
    private List<FilterSubject> subject;

    public String getClassID() {
        return classID;
    }

    public String getClassName() {
        return className;
    }

    /**
     * The picker's label is the class name, so a null className gives the picker a null label.
     */
    @Override
    public String getPickerViewText() {
        return className;
    }

    public List<FilterSubject> getSubject() {
        return subject;
    }

    public void setClassID(String classID) {
        this.classID = classID;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setSubject(List<FilterSubject> subject) {
        this.subject = subject;
    }
}
