/*
 * Summarises a stretch of study as a total duration, four subject-named durations, a practice
 * count, a total question count and a correct rate. Accessors store and return values unchecked.
 * Nothing here ties the subject durations to studyDuration or the rate to the counts, so a caller
 * that needs them consistent must check that itself.
 */
package com.example.df.zhiyun.mvp.model.entity;

public class WeeklyReport {

    private float chineseStudyDuration;
    private float comprehensiveStudyDuration;
    /**
     * The rate is text, unlike the float durations, so it must be parsed before any arithmetic.
     * Its format is whatever the setter received.
     */
    private String correctRate;
    private float englishStudyDuration;
    private float mathStudyDuration;
    private int practiceCount;
    /**
     * Float durations add with rounding error, so comparing a summed subject total to this value
     * with == can fail. Compare within a small tolerance instead.
     */
    private float studyDuration;
    private int totalQuestionCount;

    public float getChineseStudyDuration() {
        return chineseStudyDuration;
    }

    public float getComprehensiveStudyDuration() {
        return comprehensiveStudyDuration;
    }

    public String getCorrectRate() {
        return correctRate;
    }

    public float getEnglishStudyDuration() {
        return englishStudyDuration;
    }

    public float getMathStudyDuration() {
        return mathStudyDuration;
    }

    public int getPracticeCount() {
        return practiceCount;
    }

    public float getStudyDuration() {
        return studyDuration;
    }

    public int getTotalQuestionCount() {
        return totalQuestionCount;
    }

    public void setChineseStudyDuration(float chineseStudyDuration) {
        this.chineseStudyDuration = chineseStudyDuration;
    }

    public void setComprehensiveStudyDuration(float comprehensiveStudyDuration) {
        this.comprehensiveStudyDuration = comprehensiveStudyDuration;
    }

    public void setCorrectRate(String correctRate) {
        this.correctRate = correctRate;
    }

    public void setEnglishStudyDuration(float englishStudyDuration) {
        this.englishStudyDuration = englishStudyDuration;
    }

    public void setMathStudyDuration(float mathStudyDuration) {
        this.mathStudyDuration = mathStudyDuration;
    }

    public void setPracticeCount(int practiceCount) {
        this.practiceCount = practiceCount;
    }

    public void setStudyDuration(float studyDuration) {
        this.studyDuration = studyDuration;
    }

    public void setTotalQuestionCount(int totalQuestionCount) {
        this.totalQuestionCount = totalQuestionCount;
    }
}
