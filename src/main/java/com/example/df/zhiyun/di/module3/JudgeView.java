package com.example.df.zhiyun.di.module3;

import com.example.df.zhiyun.mvp.model.entity.PersonCenter;
import com.example.df.zhiyun.pay.mvp.model.entity.JudgeInfo;
import com.jess.arms.mvp.IView;

public interface JudgeView extends IView {
    /** A short message, as showMessage shows it. */
    default void showToast(String message) {
        showMessage(message);
    }

    /**
     * Shows the fetched JudgeInfo, or the empty state when there is none.
     */
    void showJudgeInfo(JudgeInfo judgeInfo);

    void showEmpty();

    /** Shows the personal centre's counts (我的收藏). */
    void showPersonCenter(PersonCenter personCenter);
}
