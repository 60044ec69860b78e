package com.example.df.zhiyun.cache;

import com.example.df.zhiyun.mvp.model.entity.Question;

import java.util.List;

/**
 * The questions of the translation practice in progress, shared by its pages and its answer card
 * (null when none).
 */
public class QuestionCache {
    private static List<Question> questions;

    public static void setQuestions(List<Question> list) {
        questions = list;
    }

    public static List<Question> getQuestions() {
        return questions;
    }
}
