package com.example.df.zhiyun.mvp.model.entity;

import java.util.List;

/** The user's sign-ins this month: the days signed (1..31), how many, and whether today is one. */
public class SignedInfo {
    private List<Integer> signedDays;
    private int count;
    private int signedToday;

    public List<Integer> getSignedDays() {
        return signedDays;
    }

    public int getCount() {
        return count;
    }

    public int getSignedToday() {
        return signedToday;
    }
}
