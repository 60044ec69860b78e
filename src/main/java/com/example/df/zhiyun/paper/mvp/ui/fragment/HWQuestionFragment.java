package com.example.df.zhiyun.paper.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;

import com.example.df.zhiyun.contract2.AnswerContract;
import com.example.df.zhiyun.contract2.CountProvider;
import com.example.df.zhiyun.contract2.LifecycleCallback;
import com.example.df.zhiyun.mvp.model.entity.Question;
import com.example.df.zhiyun.mvp.ui.widget.ViewLastNextInitHelper;
import com.example.df.zhiyun.mvp.ui.widget.flexiblerichtextview.htmltextview.HtmlTextView;
import com.example.df.zhiyun.util.HomeworkCache;
import com.example.df.zhiyun.util.HtmlTextUtils;
import com.example.df.zhiyun.util.RichTextHelper;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.mvp.IPresenter;

/**
 * What the homework answering pages share: the arguments they are made with, their question
 * (HomeworkCache's, by the "index" argument) with its stem and text, the answer kept for it and the
 * previous / next / hand-in buttons.
 */
public abstract class HWQuestionFragment<P extends IPresenter> extends BaseFragment<P> implements AnswerContract, CountProvider {
    HtmlTextView tvContent;
    HtmlTextView tvSteam;

    Question question;

    static <F extends Fragment> F withArguments(F fragment, int index, int total, int navigation) {
        Bundle args = new Bundle();
        args.putInt("index", index);
        args.putInt("total", total);
        args.putInt("navigation", navigation);
        fragment.setArguments(args);
        return fragment;
    }

    /** Shows the page's question, its stem and text; false where there is none. */
    boolean showQuestion() {
        question = HomeworkCache.getInstance().getQuestion(this);
        if (question == null) {
            return false;
        }
        if (TextUtils.isEmpty(question.getQuestionStem())) {
            tvSteam.setVisibility(View.GONE);
        } else {
            HtmlTextUtils.setHtmlWithLeadingSpace(tvSteam, question.getQuestionStem());
        }
        RichTextHelper.getInstance().setup(tvContent);
        HtmlTextUtils.setHtmlContent(tvContent, HtmlTextUtils.fillTopicNumber(question.getQuestionNum(), question.getContent()));
        return true;
    }

    /** A page of its own shows the answer kept for it; the buttons' taps go to host(). */
    void showAnswer() {
        if (getParentFragment() == null) {
            setAnswer(HomeworkCache.getInstance().getAnswer(getIndex()));
        }
        new ViewLastNextInitHelper().init(this, host(), getArguments().getInt("navigation"), true);
    }

    /** The screen, or the question page whose sub-question pager holds this one. */
    LifecycleCallback host() {
        return (LifecycleCallback) (getParentFragment() == null ? getActivity() : getParentFragment());
    }

    @Override
    public int getIndex() {
        return getArguments().getInt("index");
    }

    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }
}
