/*
 * Pages through questions with one HWtransFragment per Question. The page count is the list size
 * and each page title is that question's id. A null list becomes an empty one, so the adapter
 * reports zero pages instead of failing.
 */
package com.example.df.zhiyun.words.mvp.ui.adapter;

import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.example.df.zhiyun.common.ui.base.adapter.BaseFragmentPagerAdapter;
import com.example.df.zhiyun.mvp.model.entity.Question;
import com.example.df.zhiyun.words.mvp.ui.fragment.HWtransFragment;

import java.util.ArrayList;
import java.util.List;

public class QuestionPagerAdapter extends BaseFragmentPagerAdapter {

    List<Question> questions;

    public QuestionPagerAdapter(FragmentManager fm, List<Question> questions) {
        super(fm);
        if (questions == null) {
            this.questions = new ArrayList<>();
        } else {
            // The caller's list is kept by reference, so later changes to it change getCount and
            // the titles.
            this.questions = questions;
        }
    }

    @Override
    public Fragment getItem(int position) {
        // Only the position and the total are handed over, not the Question itself.
        return HWtransFragment.newInstance(position, questions.size());
    }

    @Override
    public int getCount() {
        return questions.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return questions.get(position).getQuestionId();
    }

    /**
     * No pager state is saved or restored here.
     */
    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {

    }

    @Override
    public Parcelable saveState() {
        return null;
    }



}
