package com.example.df.zhiyun.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One option of a choice question: its letter (option, e.g. "A") and its html text
 * (optionContent). Parcelable because ErrorDetail carries a list of them in a Parcel.
 */
public class QuestionOption implements Parcelable {
    private String option;
    private String optionContent;

    public QuestionOption() {
    }

    protected QuestionOption(Parcel in) {
        option = in.readString();
        optionContent = in.readString();
    }

    public static final Creator<QuestionOption> CREATOR = new Creator<QuestionOption>() {
        @Override
        public QuestionOption createFromParcel(Parcel in) {
            return new QuestionOption(in);
        }

        @Override
        public QuestionOption[] newArray(int size) {
            return new QuestionOption[size];
        }
    };

    public String getOption() {
        return option;
    }

    public String getOptionContent() {
        return optionContent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(option);
        dest.writeString(optionContent);
    }
}
