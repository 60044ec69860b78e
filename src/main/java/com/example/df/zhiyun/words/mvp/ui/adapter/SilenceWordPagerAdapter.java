/*
 * Pages through silence words with one HWmxFragment per SilenceWord. The count is the list size
 * and each page title is the word's English text. A null list becomes an empty one, giving zero
 * pages.
 */
package com.example.df.zhiyun.words.mvp.ui.adapter;

import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.example.df.zhiyun.common.ui.base.adapter.BaseFragmentPagerAdapter;
import com.example.df.zhiyun.mvp.model.entity.SilenceWord;
import com.example.df.zhiyun.words.mvp.ui.fragment.HWmxFragment;

import java.util.ArrayList;
import java.util.List;

public class SilenceWordPagerAdapter extends BaseFragmentPagerAdapter {

    List<SilenceWord> words;

    public SilenceWordPagerAdapter(FragmentManager fm, List<SilenceWord> words) {
        super(fm);
        if (words == null) {
            this.words = new ArrayList<>();
        } else {
            // The caller's list is stored by reference, not copied.
            this.words = words;
        }
    }

    @Override
    public Fragment getItem(int position) {
        // Each page receives only its position and the total, for example page 2 of 5 gets (2, 5).
        return HWmxFragment.newInstance(position, words.size());
    }


    @Override
    public int getCount() {
        return words.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return words.get(position).getEnglish();
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {

    }

    @Override
    public Parcelable saveState() {
        return null;
    }

    /**
     * Returns the inherited mFragments list object itself, so changes made by callers act on the
     * adapter's list.
     */
    public ArrayList<Fragment> getFragments() {
        return mFragments;
    }

}
