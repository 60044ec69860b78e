package com.example.df.zhiyun.my.mvp.model.entity;

/** A student bound to the teacher's exclusive code: avatar, sex ("1" man, else woman), name, bound time, phone. */
public class BindedStuInfo {
    private String headUrl;
    private String sex;
    private String name;
    private long time;
    private String userPhone;

    public String getHeadUrl() {
        return headUrl;
    }

    public String getSex() {
        return sex;
    }

    public String getName() {
        return name;
    }

    public long getTime() {
        return time;
    }

    public String getUserPhone() {
        return userPhone;
    }
}
