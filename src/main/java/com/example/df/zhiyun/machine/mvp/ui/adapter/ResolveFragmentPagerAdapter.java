/*
 * Builds the resolve pages for a ViewPager, choosing a fragment per question type. Each fragment
 * gets its index, the total count and a navigation type worked out from the page position and the
 * adapter-wide navigationType. setQuestions first removes fragments from the manager and then
 * notifies, and because getItemPosition returns POSITION_NONE, the pager recreates every page.
 * Saved state is dropped, so pages are always rebuilt from the current list rather than restored.
 */
package com.example.df.zhiyun.machine.mvp.ui.adapter;

import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;

import com.example.df.zhiyun.base.mvp.ui.adapter.BaseFragmentPagerAdapter;
import com.example.df.zhiyun.machine.mvp.ui.fragment.ResolveCpFragment;
import com.example.df.zhiyun.machine.mvp.ui.fragment.ResolveRecordFragment;
import com.example.df.zhiyun.machine.mvp.ui.fragment.ResolveSelFragment;
import com.example.df.zhiyun.machine.mvp.ui.fragment.ResolveSitFragment;
import com.example.df.zhiyun.mvp.model.entity.Question;
import com.example.df.zhiyun.mvp.ui.widget.ViewLastNextInitHelper;
import com.example.df.zhiyun.preview.mvp.ui.fragment.PrevHWcomFragment;

import java.util.ArrayList;
import java.util.List;

public class ResolveFragmentPagerAdapter extends BaseFragmentPagerAdapter {

    List<Question> questions;
    FragmentManager fragmentManager;
    public ResolveFragmentPagerAdapter(FragmentManager fm, List<Question> questions) {
        super(fm);
        fragmentManager = fm;
        if (questions == null) this.questions = new ArrayList<>();
        else this.questions = questions;
    }

    public ArrayList<Fragment> getFragments(){
        return this.fragments;
    }

    /**
     * The navigation type is read each time getItem runs, so a change only reaches pages built
     * after it.
     */
    int navigationType = 0;
    public void setNavigationType(int navigationType) {
        this.navigationType = navigationType;
    }

    // drop all existing fragments before swapping in the new question list
    public void setQuestions(List<Question> questions) {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Every fragment the manager holds is removed, not only this adapter's pages.
        for (Fragment fragment: this.fragmentManager.getFragments()) {
            fragmentTransaction.remove(fragment);
        }

        // commitNow finishes the removals synchronously, before notifyDataSetChanged asks the
        // pager to build fresh pages for the new list.
        fragmentTransaction.commitNow();

        this.questions = questions;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return questions.size();
    }

    @Override
    public Fragment getItem(int position) {
        Question question = questions.get(position);

        int navType = ViewLastNextInitHelper.parseNavigatioType(position, getCount(), navigationType);

        // The mapping is: "1" ResolveSelFragment, "3" ResolveCpFragment, "25" ResolveSitFragment,
        // "24" and "26" ResolveRecordFragment. Any other code, or none, falls to
        // PrevHWcomFragment.
        if (TextUtils.equals(question.getQuestionType(), "1")){
            return ResolveSelFragment.newInstance(position, questions.size(), navType);
        } else if(TextUtils.equals(question.getQuestionType(), "3")) {
            return ResolveCpFragment.newInstance(position, questions.size(), navType);
        } else if (TextUtils.equals(question.getQuestionType(), "25")){
            return ResolveSitFragment.newInstance(position, questions.size(), navType);
        } else if (TextUtils.equals(question.getQuestionType(), "24") ||
                TextUtils.equals(question.getQuestionType(), "26")){
            return ResolveRecordFragment.newInstance(position, questions.size(), navType);
        } else {
            return PrevHWcomFragment.newInstance(position, questions.size(), navType);
        }
    }

    // always recreate pages when the data set changes
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return questions.get(position).getQuestionId();
    }

    // page state is not persisted
    @Override
    public Parcelable saveState() {
        return null;
    }

    /**
     * Any incoming state is discarded, matching the null that saveState returns.
     */
    @Override
    public void restoreState(Parcelable state, ClassLoader loader) { }
}
