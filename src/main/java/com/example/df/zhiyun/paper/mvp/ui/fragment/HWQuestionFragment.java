package com.example.df.zhiyun.paper.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.df.zhiyun.contract2.LifecycleCallback;
import com.example.df.zhiyun.mvp.model.entity.Answer;
import com.example.df.zhiyun.mvp.model.entity.Question;
import com.example.df.zhiyun.mvp.ui.widget.ViewLastNextInitHelper;
import com.example.df.zhiyun.mvp.ui.widget.flexiblerichtextview.htmltextview.HtmlTextView;
import com.example.df.zhiyun.util.HomeworkCache;
import com.example.df.zhiyun.util.HtmlTextUtils;
import com.example.df.zhiyun.util.RichTextHelper;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;

import java.util.ArrayList;

/**
 * What the question pages of the answering screen share: made by newInstance(index, total,
 * navigation) (arguments "index", "total", "navigation"), they find their question in
 * HomeworkCache, show its stem and numbered content, wire the previous / next / hand-in buttons
 * to the host, and put back the answer the cache keeps for them. Subclasses give the layout and
 * the answer views.
 */
public abstract class HWQuestionFragment extends BaseFragment<IPresenter> implements QuestionPage {
    protected Question question;

    static <F extends Fragment> F withArguments(F fragment, int index, int total, int navigation) {
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        bundle.putInt("total", total);
        bundle.putInt("navigation", navigation);
        fragment.setArguments(bundle);
        return fragment;
    }

    public int getIndex() {
        return getArguments() == null ? 0 : getArguments().getInt("index");
    }

    protected abstract int layoutId();

    /** Id of the HtmlTextView for the content and of the one for the stem. */
    protected abstract int contentViewId();

    protected abstract int stemViewId();

    /** Shows the question's answer views (called once the question is known). */
    protected abstract void showAnswerViews(Question question);

    /** The raw answer of the views; getAnswer sets its questionId. */
    protected abstract Answer readAnswer();

    protected abstract void showAnswer(Answer answer);

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // The pages have no presenter: what they hold goes to the screen's presenter.
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(layoutId(), container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        question = HomeworkCache.getInstance().getQuestion(this);
        if (question == null) {
            return;
        }
        View root = getView();
        HtmlTextView stem = root.findViewById(stemViewId());
        HtmlTextView content = root.findViewById(contentViewId());
        if (TextUtils.isEmpty(question.getQuestionStem())) {
            stem.setVisibility(View.GONE);
        } else {
            stem.setVisibility(View.VISIBLE);
            RichTextHelper.getInstance().setup(stem);
            HtmlTextUtils.setHtmlWithLeadingSpace(stem, question.getQuestionStem());
        }
        RichTextHelper.getInstance().setup(content);
        HtmlTextUtils.setHtmlContent(content, HtmlTextUtils.fillTopicNumber(question.getQuestionNum(), question.getContent()));
        showAnswerViews(question);
        Answer kept = HomeworkCache.getInstance().getAnswer(getIndex());
        if (kept != null && getParentFragment() == null) {
            showAnswer(kept);
        }
        Object host = getParentFragment() == null ? getActivity() : getParentFragment();
        if (host instanceof LifecycleCallback) {
            new ViewLastNextInitHelper().init(this, (LifecycleCallback) host, getArguments().getInt("navigation"), true);
        }
    }

    @Override
    public Answer getAnswer() {
        Answer answer = question == null ? null : readAnswer();
        if (answer == null) {
            answer = new Answer();
            answer.setAnswer(new ArrayList<>());
        }
        if (question != null) {
            answer.setQuestionId(question.getQuestionId());
        }
        return answer;
    }

    @Override
    public void setAnswer(Answer answer) {
        if (question != null && getView() != null) {
            showAnswer(answer);
        }
    }
}
