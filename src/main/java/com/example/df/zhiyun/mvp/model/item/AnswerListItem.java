package com.example.df.zhiyun.mvp.model.item;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.df.zhiyun.mvp.model.entity.Answer;

/**
 * A cell of the answer card: a section title, or a question with its label (the question number)
 * and the answer given so far (null when none).
 */
public class AnswerListItem implements MultiItemEntity {
    private int itemType;
    private String label;
    private Answer answer;

    public AnswerListItem(int itemType, String label, Answer answer) {
        this.itemType = itemType;
        this.label = label;
        this.answer = answer;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getLabel() {
        return label;
    }

    public Answer getAnswer() {
        return answer;
    }
}
