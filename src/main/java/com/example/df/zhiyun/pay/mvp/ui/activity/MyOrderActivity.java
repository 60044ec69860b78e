/*
 * Shows the user's orders as tabs, each tab a MyOrderListFragment for one order state. initData
 * builds one fragment factory per entry of TYPES and hands them to a FragmentPagerAdapter. It then
 * links the TabLayout to the ViewPager, which takes its tab labels from TITLES. The presenter is
 * injected through DaggerMyOrderComponent in setupActivityComponent.
 */
package com.example.df.zhiyun.pay.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.dfjg.ttd.R;
import com.example.df.zhiyun.common.mvp.ui.pager.FragmentFactory;
import com.example.df.zhiyun.pay.di.DaggerMyOrderComponent;
import com.example.df.zhiyun.pay.mvp.contract.IMyOrderView;
import com.example.df.zhiyun.pay.mvp.presenter.MyOrderPresenter;
import com.example.df.zhiyun.pay.mvp.ui.fragment.MyOrderListFragment;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.List;

/** "我的订单": one MyOrderListFragment per order state (all, paid, waiting for payment). */
public class MyOrderActivity extends BaseActivity<MyOrderPresenter> implements IMyOrderView {
    /** tab titles and the order state each lists ("" = all) */
    static final String[] TITLES = {"全部", "已支付", "待付款"};
    /**
     * TYPES and TITLES are read by the same position, so both arrays must keep the same length and
     * order. With three entries, the pager has three pages.
     */
    static final String[] TYPES = {"", "1", "0"};

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMyOrderComponent.builder().setAppComponent(appComponent).setView(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_order;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        findViewById(R.id.toolbar_left_title).setOnClickListener(v -> finish());
        List<FragmentFactory> factories = new ArrayList<>();
        for (String type : TYPES) {
            factories.add(MyOrderListFragment.createFragmentProvider(type));
        }
        ViewPager viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // FragmentPagerAdapter calls getItem only when it holds no fragment for that
                // position yet, so each position's fragment is created once and then reused.
                return factories.get(position).create();
            }

            @Override
            public int getCount() {
                return factories.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // TITLES is indexed by pager position, and getCount follows TYPES. A shorter
                // TITLES array would throw ArrayIndexOutOfBoundsException here.
                return TITLES[position];
            }
        });
        ((TabLayout) findViewById(R.id.tablayout)).setupWithViewPager(viewPager);
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
