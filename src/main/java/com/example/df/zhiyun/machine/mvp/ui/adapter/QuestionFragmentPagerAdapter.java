/*
 * Builds one ViewPager page per Question, choosing the fragment class from the question's type
 * code and passing the fragment only its page index. Pages are rebuilt whenever the data set is
 * reported changed, and each page title is the question's id.
 */
package com.example.df.zhiyun.machine.mvp.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;

import com.example.df.zhiyun.base.mvp.ui.adapter.BaseFragmentPagerAdapter;
import com.example.df.zhiyun.machine.mvp.ui.fragment.CpFragment;
import com.example.df.zhiyun.machine.mvp.ui.fragment.PartFragment;
import com.example.df.zhiyun.machine.mvp.ui.fragment.RecordFragment;
import com.example.df.zhiyun.machine.mvp.ui.fragment.SectionFragment;
import com.example.df.zhiyun.machine.mvp.ui.fragment.SelFragment;
import com.example.df.zhiyun.machine.mvp.ui.fragment.SituationFragment;
import com.example.df.zhiyun.mvp.model.entity.Question;

import java.util.ArrayList;
import java.util.List;

public class QuestionFragmentPagerAdapter extends BaseFragmentPagerAdapter {

    List<Question> questions;
    public QuestionFragmentPagerAdapter(FragmentManager fm, List<Question> questions) {
        super(fm);
        // A null list becomes an empty one, so getCount returns 0 instead of failing.
        if (questions == null) this.questions = new ArrayList<>();
        else this.questions = questions;
    }

    /**
     * Exposes the fragments list kept by BaseFragmentPagerAdapter; this class never writes to that
     * list itself.
     */
    public ArrayList<Fragment> getFragments(){
        return this.fragments;
    }


    @Override
    public int getCount() {
        return questions.size();
    }

    @Override
    public Fragment getItem(int position) {
        Question question = questions.get(position);
        // TextUtils.equals accepts null, so a question with no type skips every branch and ends in
        // the fallback below. The mapping is: "21" and "23" PartFragment, "22" SectionFragment,
        // "3" CpFragment, "1" SelFragment, "24" and "26" RecordFragment, "25" SituationFragment.
        if (TextUtils.equals(question.getQuestionType(), "21") ||
                TextUtils.equals(question.getQuestionType(), "23") ){
            return PartFragment.newInstance(position);
        }
        else if (TextUtils.equals(question.getQuestionType(), "22")){
            return SectionFragment.newInstance(position);
        }
        else if (TextUtils.equals(question.getQuestionType(), "3")) {
            return CpFragment.newInstance(position);
        }

        else if (TextUtils.equals(question.getQuestionType(), "1")){
            return SelFragment.newInstance(position);
        }else if (TextUtils.equals(question.getQuestionType(), "24") ||
                TextUtils.equals(question.getQuestionType(), "26")){
            return RecordFragment.newInstance(position);
        }else if (TextUtils.equals(question.getQuestionType(), "25")){
            return SituationFragment.newInstance(position);
        }
        // Any other code, for example "10", also gets a PartFragment.
        return PartFragment.newInstance(position);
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
}
