package com.example.df.zhiyun.mvp.model.entity;

import java.io.Serializable;

/**
 * An exam report of one student (准考证号 = studentId), as the server lists it: the exam, the
 * student's school and class, the report file's address, its price, and whether the asking user
 * has bought it (isPay 1).
 */
public class PdfReport implements Serializable {
    private String id;
    private String examName;
    private long examTime;
    private String studentId;
    private String studentName;
    private String schoolName;
    private String className;
    private String fileUrl;
    private String price;
    private int isPay;

    public String getId() {
        return id;
    }

    public String getExamName() {
        return examName;
    }

    public long getExamTime() {
        return examTime;
    }

    public String getStudentId() {
        return studentId;
    }

    public String getStudentName() {
        return studentName;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public String getClassName() {
        return className;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public String getPrice() {
        return price;
    }

    public int getIsPay() {
        return isPay;
    }
}
