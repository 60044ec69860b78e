/*
 * Describes one practice entry: its name, ids for paper, practice, group, subject and teachId, a
 * type as text and as a number, time and useTime strings, counts, a correct rate, and isPay and
 * examinationType codes. Each field has a plain getter and setter with no checks or derived
 * values. The correct rate is therefore never computed from the counts here and can disagree with
 * them.
 */
package com.example.df.zhiyun.mvp.model.entity;

public class WeeklyReportItem {

    private int correctCount;
    private String correctRate;
    private int groupId;
    private String name;
    private String paperId;
    private String practiceId;
    /**
     * Unlike correctCount, the question count is a string, so comparing the two or computing a
     * rate needs parsing first. For example, correctCount 8 against "10" gives 0.8 only after
     * Integer.parseInt.
     */
    private String questionCount;
    private int subjectId;
    private String time;
    /**
     * type and typeId are stored independently, and no code here keeps them consistent.
     */
    private String type;
    private int typeId;
    /**
     * useTime is text like time, so durations cannot be summed without parsing.
     */
    private String useTime;
    private int examinationType;
    /**
     * Held as an int that is 0 on a new object; the class itself gives no meaning to any value.
     */
    private int isPay;
    private String teachId;

    public int getCorrectCount() {
        return correctCount;
    }

    public String getCorrectRate() {
        return correctRate;
    }

    public int getExaminationType() {
        return examinationType;
    }

    public int getGroupId() {
        return groupId;
    }

    public int getIsPay() {
        return isPay;
    }

    public String getName() {
        return name;
    }

    public String getPaperId() {
        return paperId;
    }

    public String getPracticeId() {
        return practiceId;
    }

    public String getQuestionCount() {
        return questionCount;
    }

    public int getSubjectId() {
        return subjectId;
    }

    public String getTeachId() {
        return teachId;
    }

    public String getTime() {
        return time;
    }

    public String getType() {
        return type;
    }

    public int getTypeId() {
        return typeId;
    }

    public String getUseTime() {
        return useTime;
    }

    public void setCorrectCount(int correctCount) {
        this.correctCount = correctCount;
    }

    public void setCorrectRate(String correctRate) {
        this.correctRate = correctRate;
    }

    public void setExaminationType(int examinationType) {
        this.examinationType = examinationType;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public void setIsPay(int isPay) {
        this.isPay = isPay;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPaperId(String paperId) {
        this.paperId = paperId;
    }

    public void setPracticeId(String practiceId) {
        this.practiceId = practiceId;
    }

    public void setQuestionCount(String questionCount) {
        this.questionCount = questionCount;
    }

    public void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
    }

    public void setTeachId(String teachId) {
        this.teachId = teachId;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public void setUseTime(String useTime) {
        this.useTime = useTime;
    }
}
