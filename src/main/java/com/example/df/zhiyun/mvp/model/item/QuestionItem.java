/*
 * Row of a question list that pairs a Question with one QuestionOption and an item type fixed at
 * construction, so an adapter can render question and option rows differently.
 */
package com.example.df.zhiyun.mvp.model.item;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.df.zhiyun.mvp.model.entity.Question;
import com.example.df.zhiyun.mvp.model.entity.QuestionOption;

public class QuestionItem implements MultiItemEntity {
    private Question question;
    private QuestionOption option;
    private int itemType;

    /**
     * Not set by the constructor, so it reads 0 until setPosition is called; callers must set it
     * before relying on getPosition.
     */
    private int position;

    public QuestionItem(int itemType, Question question, QuestionOption option) {
        this.itemType = itemType;
        this.question = question;
        this.option = option;
    }


    public Question getQuestion() {
        return question;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    public QuestionOption getQuestionOption() {
        return option;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
