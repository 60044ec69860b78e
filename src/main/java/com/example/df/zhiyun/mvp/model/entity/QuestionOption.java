package com.example.df.zhiyun.mvp.model.entity;

public class QuestionOption implements android.os.Parcelable {
 public static final Creator<QuestionOption> CREATOR = null;
 public int describeContents(){return 0;}
 public void writeToParcel(android.os.Parcel p, int f){}
}
