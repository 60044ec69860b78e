/*
 * Shows a tabbed screen of three ErrorListFragment pages for one category passed in through
 * start(). initData reads the name and id extras, titles the screen, builds the fragments and the
 * pager adapter, and adds three tabs. Tab and page listeners point at each other, so swiping
 * selects the matching tab and tapping a tab moves the pager. setupActivityComponent injects the
 * ErrorHubPresenter through DaggerErrorHubComponent, with this activity as module input.
 */
package com.example.df.zhiyun.eq.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.dfjg.ttd.R;
import com.example.df.zhiyun.component.DaggerErrorHubComponent;
import com.example.df.zhiyun.mvp.contract.ErrorDetailViewBase;
import com.example.df.zhiyun.eq.mvp.presenter.ErrorHubPresenter;
import com.example.df.zhiyun.eq.mvp.ui.fragment.ErrorListFragment;

import java.util.ArrayList;
import java.util.List;

public class ErrorHubActivity extends com.jess.arms.base.BaseActivity<ErrorHubPresenter> implements ErrorDetailViewBase, TabLayout.OnTabSelectedListener, ViewPager.OnPageChangeListener {

    @BindView(R.id.tablayout)
    TabLayout mTabLayout;

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Titles line up with fragments by index: tab 0 shows the fragment built with 23, tab 1 the
     * one built with 24, and tab 2 the one built with 25.
     */
    String[] tabTitles = {"语文","数学","英语"};

    com.jess.arms.base.AdapterViewPager pagerAdapter;

    List<Fragment> fragments = new ArrayList<>();

    /**
     * Both come from the launching intent; categoryId is handed unchanged to every fragment.
     */
    String name;
    String categoryId;

    /**
     * Extras are keyed "name" and "id". initData(Bundle) reads the same keys, so both sides must change
     * together.
     */
    public static void start(Context context,String id,String name){
        Intent intent = new Intent(context,ErrorHubActivity.class);
        intent.putExtra("name",name);
        intent.putExtra("id",id);
        context.startActivity(intent);
    }

    @Override
    public void killMyself() {
        ErrorDetailViewBase.super.killMyself();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        name = getIntent().getStringExtra("name");
        categoryId = getIntent().getStringExtra("id");
        setTitle(name);
        // The null check keeps the fragments and adapter from being rebuilt if initData runs again
        // while pagerAdapter is set; clearing the list first avoids duplicate pages.
        if(pagerAdapter==null){
            fragments.clear();
            fragments.add(ErrorListFragment.newInstance(categoryId, 23));
            fragments.add(ErrorListFragment.newInstance(categoryId, 24));
            fragments.add(ErrorListFragment.newInstance(categoryId, 25));
            pagerAdapter = new com.jess.arms.base.AdapterViewPager(getSupportFragmentManager(), fragments, tabTitles);
        }
        viewPager.addOnPageChangeListener(this);
        viewPager.setAdapter(pagerAdapter);
        // A limit of 2 keeps both neighbours of the current page alive, so with three pages all of
        // them stay loaded.
        viewPager.setOffscreenPageLimit(2);
        // Tabs are added by hand rather than linked to the pager, which is why the two listeners
        // are needed to keep them in step.
        TabLayout.Tab tab = mTabLayout.newTab().setText(tabTitles[0]);
        mTabLayout.addTab(tab);
        mTabLayout.addTab(mTabLayout.newTab().setText(tabTitles[1]));
        mTabLayout.addTab(mTabLayout.newTab().setText(tabTitles[2]));
        mTabLayout.addOnTabSelectedListener(this);
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerErrorHubComponent
                .builder()
                .setAppComponent(appComponent)
                .setModule(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_error_hub;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // getTabAt returns null for an index with no tab, so the pager's page count and the tab
        // count must stay equal.
        mTabLayout.getTabAt(position).select();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void hideLoading() {
        ErrorDetailViewBase.super.hideLoading();
    }

    @Override
    public void showLoading() {
        ErrorDetailViewBase.super.showLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        android.widget.Toast.makeText(this, message, android.widget.Toast.LENGTH_SHORT).show();
    }
}
