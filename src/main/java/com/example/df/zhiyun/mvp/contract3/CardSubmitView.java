/*
 * View contract that displays a CardSubmit result handed to it.
 */
package com.example.df.zhiyun.mvp.contract3;

import com.example.df.zhiyun.mvp.model.entity.CardSubmit;
import com.jess.arms.mvp.IView;

public interface CardSubmitView extends IView {
    void showCardSubmit(CardSubmit cardSubmit);
}
