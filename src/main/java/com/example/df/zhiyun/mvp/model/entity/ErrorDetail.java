/*
 * Holds one question's content, options, answer, the student's answer and analysis, and lets it
 * travel between Android components as a Parcelable. writeToParcel and the Parcel constructor must
 * handle the same fields in the same order, since a Parcel has no field names; the CREATOR
 * rebuilds instances through that constructor. Only nine of the fourteen fields take part, so
 * createTime, dictName, isPay, teachId and uuid come back null or 0 after a round trip.
 */
package com.example.df.zhiyun.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ErrorDetail implements Parcelable {

    private int isCollection;
    private String analysis;
    private String answer;
    private String content;
    private String createTime;
    private String dictName;
    private String examinationPoint;
    private int isPay;
    private String questionId;
    private List<QuestionOption> optionList;
    private String questionType;
    private String studentAnswer;
    private String teachId;
    private String uuid;

    /**
     * Needed alongside the Parcel constructor so instances can be built empty and filled through
     * setters.
     */
    public ErrorDetail() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: the int first, then questionId,
     * answer, the option list and the remaining strings; reordering either side alone shifts every
     * later value into the wrong field.
     */
    protected ErrorDetail(Parcel in) {
        isCollection = in.readInt();
        questionId = in.readString();
        answer = in.readString();
        // QuestionOption.CREATOR rebuilds each option; a list that was null when written comes
        // back null rather than empty.
        optionList = in.createTypedArrayList(QuestionOption.CREATOR);
        studentAnswer = in.readString();
        analysis = in.readString();
        questionType = in.readString();
        content = in.readString();
        examinationPoint = in.readString();
    }

    public String getAnalysis() {
        return analysis;
    }

    public String getAnswer() {
        return answer;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDictName() {
        return dictName;
    }

    public String getExaminationPoint() {
        return examinationPoint;
    }

    public int getIsCollection() {
        return isCollection;
    }

    public int getIsPay() {
        return isPay;
    }

    public List<QuestionOption> getOptionList() {
        return optionList;
    }

    public String getQuestionId() {
        return questionId;
    }

    public String getQuestionType() {
        return questionType;
    }

    public String getStudentAnswer() {
        return studentAnswer;
    }

    public String getTeachId() {
        return teachId;
    }

    public String getUuid() {
        return uuid;
    }

    public void setAnalysis(String analysis) {
        this.analysis = analysis;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDictName(String dictName) {
        this.dictName = dictName;
    }

    public void setExaminationPoint(String examinationPoint) {
        this.examinationPoint = examinationPoint;
    }

    public void setIsCollection(int isCollection) {
        this.isCollection = isCollection;
    }

    public void setIsPay(int isPay) {
        this.isPay = isPay;
    }

    public void setOptionList(List<QuestionOption> optionList) {
        this.optionList = optionList;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public void setQuestionType(String questionType) {
        this.questionType = questionType;
    }

    public void setStudentAnswer(String studentAnswer) {
        this.studentAnswer = studentAnswer;
    }

    public void setTeachId(String teachId) {
        this.teachId = teachId;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(isCollection);
        dest.writeString(questionId);
        dest.writeString(answer);
        // Writes a count then each option; this must stay between answer and studentAnswer to
        // match the reading order.
        dest.writeTypedList(optionList);
        dest.writeString(studentAnswer);
        dest.writeString(analysis);
        dest.writeString(questionType);
        dest.writeString(content);
        dest.writeString(examinationPoint);
    }


    /**
     * Android uses this static field to rebuild ErrorDetail objects and arrays from a Parcel; it
     * must stay public static final and named CREATOR.
     */
    public static final Creator<ErrorDetail> CREATOR = new Creator<ErrorDetail>() {
        @Override
        public ErrorDetail createFromParcel(Parcel in) {
            return new ErrorDetail(in);
        }

        @Override
        public ErrorDetail[] newArray(int size) {
            return new ErrorDetail[size];
        }
    };

}
