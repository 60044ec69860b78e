/*
 * Pages through a list of questions, creating one fragment per question according to its type
 * code. Each fragment gets only the position, the total count and a navigation type. setQuestions
 * swaps the whole list: it removes every fragment held by the manager and then notifies. Because
 * getItemPosition returns POSITION_NONE, the pager then drops all existing pages and calls getItem
 * again. Saved state is discarded, so pages always come from the current list.
 */
package com.example.df.zhiyun.preview.mvp.ui.adapter;

import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;

import com.example.df.zhiyun.base.mvp.ui.adapter.BaseFragmentPagerAdapter;
import com.example.df.zhiyun.mvp.model.entity.Question;
import com.example.df.zhiyun.mvp.ui.widget.ViewLastNextInitHelper;
import com.example.df.zhiyun.paper.mvp.ui.fragment.HWEmptyFragment;
import com.example.df.zhiyun.preview.mvp.ui.fragment.PrevHWcomFragment;
import com.example.df.zhiyun.preview.mvp.ui.fragment.PrevHWcpFragment;
import com.example.df.zhiyun.preview.mvp.ui.fragment.PrevHWiptFragment;
import com.example.df.zhiyun.preview.mvp.ui.fragment.PrevHWlistenFragment;
import com.example.df.zhiyun.preview.mvp.ui.fragment.PrevHWmultFragment;
import com.example.df.zhiyun.preview.mvp.ui.fragment.PrevHWselFragment;
import com.example.df.zhiyun.preview.mvp.ui.fragment.PrevHWsepFragment;
import com.example.df.zhiyun.preview.mvp.ui.fragment.PrevHWsmpFragment;
import com.jess.arms.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class PrevHWPagerAdapter extends BaseFragmentPagerAdapter {
    List<Question> questions;
    FragmentManager fragmentManager;
    /**
     * A null list is replaced by an empty one, so getCount returns 0 instead of failing.
     */
    public PrevHWPagerAdapter(FragmentManager fm,List<Question> _questions) {
        super(fm);
        this.fragmentManager = fm;
        if (_questions == null) {
            this.questions = new ArrayList<>();
        } else {
            this.questions = _questions;
        }
    }
    /**
     * Read in getItem, so it must be set before pages are created; a change affects only pages
     * made afterwards.
     */
    int navigationType = 0;
    public void setNavigationType(int navigationType) {
        this.navigationType = navigationType;
    }
    public void setQuestions(List<Question> questions) {
        // commitNow removes the old fragments synchronously, before notifyDataSetChanged asks for
        // new pages. Every fragment in this manager is removed, not only this pager's pages.
        FragmentTransaction ft = fragmentManager.beginTransaction();
        for (Fragment f : fragmentManager.getFragments()) {
            ft.remove(f);
        }
        ft.commitNow();
        this.questions = questions;
        notifyDataSetChanged();
    }
    // pages are always rebuilt from the question list instead of restored
    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public Parcelable saveState() {
        return null;
    }

    @Override
    public int getCount() {
        return questions.size();
    }

    @Override
    public Fragment getItem(int position) {
        BaseFragment fragment ;
        Question question = questions.get(position);
        // Each page's navigation type is derived from its position, the page count and the
        // configured navigationType.
        int type = ViewLastNextInitHelper.parseNavigatioType(position,getCount(),navigationType);
        if (TextUtils.equals(question.getQuestionType(), "1")) {
            fragment = PrevHWselFragment.newInstance(position,questions.size(),type);
        } else if (TextUtils.equals(question.getQuestionType(), "2")) {
            fragment = PrevHWiptFragment.newInstance(position,questions.size(),type);
        } else if (TextUtils.equals(question.getQuestionType(), "3")) {
            // Type 3 picks PrevHWcpFragment when its sub-question list is present and non-empty,
            // and otherwise PrevHWsmpFragment, which is the page type 4 always gets.
            if (question.getSubQuestion() != null && question.getSubQuestion().size() != 0) {
                fragment = PrevHWcpFragment.newInstance(position,questions.size(),type);
            } else {
                fragment = PrevHWsmpFragment.newInstance(position,questions.size(),type);
            }
        } else if (TextUtils.equals(question.getQuestionType(), "4")) {
            fragment = PrevHWsmpFragment.newInstance(position,questions.size(),type);
        } else if (TextUtils.equals(question.getQuestionType(), "5")) {
            fragment = PrevHWsepFragment.newInstance(position,questions.size(),type);
        } else if (TextUtils.equals(question.getQuestionType(), "6")) {
            fragment = PrevHWcomFragment.newInstance(position,questions.size(),type);
        } else if (TextUtils.equals(question.getQuestionType(), "7")) {
            fragment = PrevHWlistenFragment.newInstance(position,questions.size(),type);
        } else if (TextUtils.equals(question.getQuestionType(), "10")) {
            fragment = PrevHWmultFragment.newInstance(position,questions.size(),type);
        } else {
            // Any unlisted type code, including null, falls through to HWEmptyFragment.
            fragment = HWEmptyFragment.newInstance(position,questions.size(),type);
        }
        return fragment;
    }
    @Override
    public int getItemPosition(Object object) {
        // On notifyDataSetChanged, POSITION_NONE marks every page as gone, so the pager recreates
        // them all from the new list.
        return PagerAdapter.POSITION_NONE;
    }
    @Override
    public CharSequence getPageTitle(int position) {
        // The title is the question id, not its number.
        return questions.get(position).getQuestionId();
    }
}
