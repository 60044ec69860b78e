/*
 * Hosts four ErrorListFragment pages in a ViewPager under a TabLayout and keeps the two in step.
 * initData builds the pages once, each with an empty string and a numeric subject id, wraps them
 * in an AdapterViewPager with the tab titles, then adds one tab per title. Selecting a tab moves
 * the pager to that position, and settling on a page selects the matching tab. Dagger injection
 * runs through setupFragmentComponent, and the loading and close callbacks defer to the
 * PurchaseViewBase default methods.
 */
package com.example.df.zhiyun.eq.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.dfjg.ttd.R;
import com.example.df.zhiyun.base.mvp.ui.adapter.FragmentFactory;
import com.example.df.zhiyun.component.DaggerErrorExerComponent;
import com.example.df.zhiyun.component.ErrorExerComponent;
import com.example.df.zhiyun.mvp.contract.PurchaseViewBase;
import com.example.df.zhiyun.eq.mvp.presenter.ErrorExerPresenter;
import com.jess.arms.base.AdapterViewPager;
import com.jess.arms.base.BaseLazyLoadFragment;
import com.jess.arms.integration.IRepositoryManager;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class ErrorExerFragment extends BaseLazyLoadFragment<ErrorExerPresenter> implements PurchaseViewBase, TabLayout.OnTabSelectedListener
        , ViewPager.OnPageChangeListener {


    @BindView(R.id.tablayout)
    TabLayout mTabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tv_download)
    TextView tvDownLoad;
    @BindView(R.id.tv_redo)
    TextView tvRedo;

    /**
     * The count and order of these titles must match the fragments list built in initData(Bundle). Title
     * i labels page i.
     */
    String[] tabTitles = {"语文","数学","英语","综合"};

    /**
     * Created on the first initData call and reused afterwards, so the page list is rebuilt only
     * while this is null.
     */
    AdapterViewPager pagerAdapter;
    List<Fragment> fragments = new ArrayList<>();
    /**
     * Set by the static setters in ErrorExerFragment_MembersInjector.
     */
    IRepositoryManager repositoryManager;
    RxErrorHandler errorHandler;

    public static ErrorExerFragment newInstance() {
        ErrorExerFragment fragment = new ErrorExerFragment();
        return fragment;
    }

    /**
     * create() builds a new fragment on every call, so no instance is shared between callers.
     */
    public static FragmentFactory createFragmentFactory() {
        return new FragmentFactory() {
            @Override
            public Fragment create() {
                return ErrorExerFragment.newInstance();
            }
        };
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false, so the returned view is added to container by the caller, not
        // here.
        return inflater.inflate(R.layout.fragment_error_exer, container, false);
    }

    @Override
    protected void lazyLoadData() {

    }


    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the Dagger component from the app component and this fragment, then injects this
        // fragment's fields.
        ErrorExerComponent.Builder builder = DaggerErrorExerComponent.builder();
        builder.setAppComponent(appComponent);
        builder.setModule(this);
        builder.build().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The null check keeps one set of child fragments across repeated initData calls; the
        // clear makes a fresh build start from an empty list.
        if (null == pagerAdapter) {
            fragments.clear();
            // one error list page per subject tab
            fragments.add(ErrorListFragment.newInstance("", 23));
            fragments.add(ErrorListFragment.newInstance("", 24));
            fragments.add(ErrorListFragment.newInstance("", 25));
            fragments.add(ErrorListFragment.newInstance("", 33));
            // The adapter receives the pages and titles in the same order, so page i is shown
            // under tabTitles[i].
            pagerAdapter = new AdapterViewPager(getChildFragmentManager(), fragments, tabTitles);
        }
        viewPager.addOnPageChangeListener(this);
        // A limit of 4 keeps up to four pages on each side of the current one alive; with four
        // pages, all of them stay created while switching.
        viewPager.setOffscreenPageLimit(4);
        viewPager.setAdapter(pagerAdapter);
        // Tabs are created by hand from the same titles; the two listeners are what tie a tab's
        // position to a page index.
        TabLayout.Tab tab = mTabLayout.newTab().setText(tabTitles[0]);
        mTabLayout.addTab(tab);
        mTabLayout.addTab(mTabLayout.newTab().setText(tabTitles[1]));
        mTabLayout.addTab(mTabLayout.newTab().setText(tabTitles[2]));
        mTabLayout.addTab(mTabLayout.newTab().setText(tabTitles[3]));
        // Registered after the tabs exist, so the automatic selection of tab 0 during the first
        // addTab does not reach onTabSelected.
        mTabLayout.addOnTabSelectedListener(this);
    }

    @Override
    public void killMyself() {
        // Delegates to the interface's default method.
        PurchaseViewBase.super.killMyself();
    }

    @Override
    public void hideLoading() {
        PurchaseViewBase.super.hideLoading();
    }

    @Override
    public void showLoading() {
        PurchaseViewBase.super.showLoading();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // lazyLoadData() runs here only on restore. In this class lazyLoadData() has an empty body.
        if (savedInstanceState != null) {
            lazyLoadData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Tab position equals page index, for example tapping the third tab, position 2, shows the
        // third ErrorListFragment.
        int index = tab.getPosition();
       viewPager.setCurrentItem(index);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Selecting the tab that is already selected reports a reselect rather than a select, so
        // this and onTabSelected do not call each other in a loop.
        mTabLayout.getTabAt(position).select();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Shows the message as a short toast using the fragment's context.
        android.widget.Toast.makeText(getContext(), message, android.widget.Toast.LENGTH_SHORT).show();
    }
}
