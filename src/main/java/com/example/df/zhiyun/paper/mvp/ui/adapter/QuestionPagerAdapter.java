/*
 * Supplies one page per question for a ViewPager, choosing the page type from the question's type
 * code, and keeps each page's answer by position. The kept list of answers is the shared state.
 * keepAnswers sizes the list and hands a kept answer to each page as that page's activity is
 * created. setAnswer writes to the list and to the live page, and getAnswer refreshes the list
 * from the live page before reading it. keepAnswers must run before any answer getter or setter,
 * because those index into the list rather than grow it.
 */
package com.example.df.zhiyun.paper.mvp.ui.adapter;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;

import com.example.df.zhiyun.base.mvp.ui.adapter.BaseFragmentPagerAdapter;
import com.example.df.zhiyun.contract2.AnswerContract;
import com.example.df.zhiyun.contract2.CountProvider;
import com.example.df.zhiyun.mvp.model.entity.Answer;
import com.example.df.zhiyun.mvp.model.entity.Question;
import com.example.df.zhiyun.mvp.ui.widget.ViewLastNextInitHelper;
import com.example.df.zhiyun.paper.mvp.ui.fragment.HWcomFragment;
import com.example.df.zhiyun.paper.mvp.ui.fragment.HWcpFragment;
import com.example.df.zhiyun.paper.mvp.ui.fragment.HWiptFragment;
import com.example.df.zhiyun.paper.mvp.ui.fragment.HWlistenFragment;
import com.example.df.zhiyun.paper.mvp.ui.fragment.HWmultFragment;
import com.example.df.zhiyun.paper.mvp.ui.fragment.HWselFragment;
import com.example.df.zhiyun.paper.mvp.ui.fragment.HWsepFragment;
import com.example.df.zhiyun.paper.mvp.ui.fragment.HWsmpFragment;

import java.util.ArrayList;
import java.util.List;

public class QuestionPagerAdapter extends BaseFragmentPagerAdapter {
    /**
     * Never null: a null list given to the constructor becomes an empty one, so getCount returns
     * 0.
     */
    List<Question> questions;
    /**
     * Navigation mode passed, together with position and page count, to ViewLastNextInitHelper for
     * each page; it only affects pages made after it is set.
     */
    int navigationType = 0;

    public QuestionPagerAdapter(FragmentManager fm, List<Question> questions) {
        super(fm);
        if (questions == null) this.questions = new ArrayList<>();
        else this.questions = questions;
    }

    public ArrayList<Fragment> getFragments() {
        return this.fragments;
    }

    /** Answers kept by position, for the pages the pager has not made (a sub-question pager's). */
    private final List<Answer> answers = new ArrayList<>();

    /** Keeps the answers of its pages: a page the pager makes gets the one kept for it. */
    public void keepAnswers(FragmentManager fm) {
        // Adds one null slot per question; the count is fixed at this call.
        for (int i = 0; i < getCount(); i++) {
            answers.add(null);
        }
        // The final false limits the callback to fragments held directly by this manager, not
        // their child fragments. A fragment gets a kept answer only if it both takes answers and
        // reports an index that has a slot.
        fm.registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentActivityCreated(@NonNull FragmentManager fm, @NonNull Fragment f, Bundle savedInstanceState) {
                if (f instanceof AnswerContract && f instanceof CountProvider && ((CountProvider) f).getIndex() < answers.size()) {
                    ((AnswerContract) f).setAnswer(answers.get(((CountProvider) f).getIndex()));
                }
            }
        }, false);
    }

    /** The page at position, when the pager has made it and it shows. */
    private AnswerContract page(int position) {
        Fragment page = position < fragments.size() ? fragments.get(position) : null;
        // A page whose view is gone counts as absent, so its answer is read from and written to
        // the kept list only.
        return page instanceof AnswerContract && page.getView() != null ? (AnswerContract) page : null;
    }

    /** The answer of the page at position as it now stands, else the one kept (null if none). */
    public Answer getAnswer(int position) {
        if (page(position) != null) {
            // The live page wins: its current answer overwrites the kept one.
            answers.set(position, page(position).getAnswer());
        }
        return answers.get(position);
    }

    public void setAnswer(int position, Answer answer) {
        answers.set(position, answer);
        if (page(position) != null) {
            page(position).setAnswer(answer);
        }
    }

    /** The answers of all its pages, in order: a sub-question not answered gives an empty one. */
    public List<Answer> getAnswers() {
        List<Answer> list = new ArrayList<>();
        for (int i = 0; i < getCount(); i++) {
            Answer answer = getAnswer(i);
            // A page that was never shown and never given an answer has a null slot. That slot is
            // replaced by an empty answer carrying the question's id, so every position yields an
            // entry.
            if (answer == null) {
                answer = new Answer();
                answer.setQuestionId(questions.get(i).getQuestionId());
                answer.setAnswer(new ArrayList<>());
            }
            list.add(answer);
        }
        return list;
    }

    public void setAnswers(List<Answer> list) {
        // Stops at the shorter of the list and the page count, so extra answers or extra pages are
        // ignored.
        for (int i = 0; i < list.size() && i < getCount(); i++) {
            setAnswer(i, list.get(i));
        }
    }

    public void setNavigationType(int navigationType){
        this.navigationType = navigationType;
    }
    @Override
    public int getCount() {
        return questions.size();
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        Question question = questions.get(position);

        int navigation = ViewLastNextInitHelper.parseNavigatioType(position, getCount(), navigationType);
        // Code 1 gives HWselFragment and 2 gives HWiptFragment. Code 3 gives HWsmpFragment when
        // there are no sub-questions, else HWcpFragment. Code 4 gives HWsmpFragment, 5
        // HWsepFragment, 7 HWlistenFragment and 10 HWmultFragment. Code 6 and any other code give
        // HWcomFragment.
        if (TextUtils.equals(question.getQuestionType(), "1")){
            fragment = HWselFragment.newInstance(position, questions.size(), navigation);
        }else if (TextUtils.equals(question.getQuestionType(), "2")) {
            fragment = HWiptFragment.newInstance(position, questions.size(), navigation);
        }else if (TextUtils.equals(question.getQuestionType(), "3")){
            if (question.getSubQuestion() == null || question.getSubQuestion().size() == 0) {
                fragment = HWsmpFragment.newInstance(position, questions.size(), navigation);
            }else {
                fragment = HWcpFragment.newInstance(position, questions.size(), navigation);
            }
        }else if (TextUtils.equals(question.getQuestionType(), "4")){
            fragment = HWsmpFragment.newInstance(position, questions.size(), navigation);
        }else if (TextUtils.equals(question.getQuestionType(), "5")) {
            fragment = HWsepFragment.newInstance(position, questions.size(), navigation);
        }else if (TextUtils.equals(question.getQuestionType(), "6")){
            fragment = HWcomFragment.newInstance(position, questions.size(), navigation);
        }else if (TextUtils.equals(question.getQuestionType(), "7")){
            fragment = HWlistenFragment.newInstance(position, questions.size(), navigation);
        }else if (TextUtils.equals(question.getQuestionType(), "10")){
            fragment = HWmultFragment.newInstance(position, questions.size(), navigation);
        }else {
            fragment = HWcomFragment.newInstance(position, questions.size(), navigation);
        }
        return fragment;
    }

    @Override
    public int getItemPosition(Object object) {
        // 不缓存item，界面数据改变时，不会错乱
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are the question ids, not page numbers.
        return questions.get(position).getQuestionId();
    }
}
