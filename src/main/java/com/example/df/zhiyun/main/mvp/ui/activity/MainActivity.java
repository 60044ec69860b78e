/*
 * Hosts the main screen, a bottom navigation bar and a ViewPager of fragment pages kept in step
 * with each other. setupViews builds the menu first, then the pager, and a "refresh_tab" event
 * repeats both steps with a forced factory swap. The signed-in user's openResourcePlan flag
 * decides whether there are four tabs or three. Menu item ids double as page indices, so the menu
 * order in refreshNavigationMenu must match the factory order in setupViewPager.
 */
package com.example.df.zhiyun.main.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.BindView;

import com.dfjg.ttd.R;
import com.example.df.zhiyun.app.UserManager;
import com.example.df.zhiyun.base.mvp.ui.adapter.ColumnPagerAdapter;
import com.example.df.zhiyun.base.mvp.ui.adapter.FragmentFactory;
import com.example.df.zhiyun.eq.mvp.ui.fragment.ErrorExerFragment;
import com.example.df.zhiyun.common.mvp.ui.activity.BaseActivity;
import com.example.df.zhiyun.di.main.DaggerMainActivityComponent;
import com.example.df.zhiyun.home.mvp.contract.BookSpecialPresenter;
import com.example.df.zhiyun.main.mvp.presenter.MainPresenter;
import com.example.df.zhiyun.main.mvp.ui.fragment.MainFragmentFragment;
import com.example.df.zhiyun.mvp.model.entity.UserInfo;
import com.example.df.zhiyun.my.mvp.ui.fragment.MyFragment;
import com.example.df.zhiyun.util.ActivityBindingHelper;
import com.example.df.zhiyun.plan.mvp.ui.fragment.HomeworkFragment;
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class MainActivity extends BaseActivity<MainPresenter> implements BookSpecialPresenter {

  public MainActivity() {
    String[] titles = {"首页", "教案", "错题本", "我的"};
    String[] titlesWithoutPlan = {"首页", "错题本", "我的"};
  }

  @BindView(R.id.main_content) ViewPager viewPager;
  @BindView(R.id.bottom_navigation_view) BottomNavigationViewEx navigationBar;

  /**
   * Returns false when no user info is stored, which gives the three-tab layout; only a flag value
   * of exactly 1 adds the plan tab.
   */
  private boolean hasResourcePlan(){
    UserInfo userInfo  = UserManager.getInstance().getUserInfo();
    return userInfo != null && userInfo.getOpenResourcePlan() == 1;
  }

  /**
   * Created once and reused; later forced calls to setupViewPager swap its factory list instead of
   * building a new adapter.
   */
  ColumnPagerAdapter pagerAdapter;
  /**
   * Kept so that the previous listener can be removed before a new one is added on each pager
   * rebuild.
   */
  private ViewPager.OnPageChangeListener pageChangeListener;
  /**
   * Runs when an EventBus event with this tag is posted, and the Integer payload is not read. The
   * menu is rebuilt before the pager so that ids and pages follow the same layout.
   */
  @Subscriber(tag = "refresh_tab")
  private void updateUserWithTag(Integer user) {
    Timber.tag(TAG).d("====================REFRESH_TAB===============");
    refreshNavigationMenu();
    setupViewPager(true);
  }


  void refreshNavigationMenu(){
    // Clearing first stops repeated calls from appending a second set of items.
    navigationBar.getMenu().clear();
    if (hasResourcePlan()){
      // Each item's id and order equal its page index in setupViewPager: home 0, plan 1, error
      // book 2, mine 3.
      navigationBar.getMenu().add(Menu.NONE, 0, 0, "首页");
      navigationBar.getMenu().findItem(0).setIcon(R.mipmap.main_iact);
      navigationBar.getMenu().add(Menu.NONE, 1, 1, "教案");
      navigationBar.getMenu().findItem(1).setIcon(R.mipmap.book_iact);
      navigationBar.getMenu().add(Menu.NONE, 2, 2, "错题本");
      navigationBar.getMenu().findItem(2).setIcon(R.mipmap.error_item_iact);
      navigationBar.getMenu().add(Menu.NONE, 3, 3, "我的");
      navigationBar.getMenu().findItem(3).setIcon(R.mipmap.my_iact);
    }else {
      // Without the plan page the ids shift down, so the error book is 1 and mine is 2, matching
      // the three factories added when hasPlan is false.
      navigationBar.getMenu().add(Menu.NONE, 0, 0, "首页");
      navigationBar.getMenu().findItem(0).setIcon(R.mipmap.main_iact);
      navigationBar.getMenu().add(Menu.NONE, 1, 1, "错题本");
      navigationBar.getMenu().findItem(1).setIcon(R.mipmap.error_item_iact);
      navigationBar.getMenu().add(Menu.NONE, 2, 2, "我的");
      navigationBar.getMenu().findItem(2).setIcon(R.mipmap.my_iact);
    }
    navigationBar.enableAnimation(false);
    navigationBar.enableShiftingMode(false);
    navigationBar.enableItemShiftingMode(false);
    navigationBar.setOnNavigationItemSelectedListener(
            new BottomNavigationView.OnNavigationItemSelectedListener(){
              @Override public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // Uses the item id as the page index and jumps without a scroll animation;
                // returning true marks the item as selected.
                viewPager.setCurrentItem(item.getItemId(), false);
                return true;
              }
            });
  }

  @Override
  public void killMyself() {
    BookSpecialPresenter.super.killMyself();
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
  }

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    DaggerMainActivityComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this);
  }

  @Override
  public void showMessage(@NonNull String message) {
    if (message == null) {
      return;
    }
    Preconditions.checkNotNull(message);
    ArmsUtils.snackbarText(message);
  }

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_main;
  }

  @Override
  public void hideLoading() {
    BookSpecialPresenter.super.hideLoading();
  }


  @Override
  public void showLoading() {
    BookSpecialPresenter.super.showLoading();
  }

  @Override
  public void setupViews(@Nullable Bundle savedInstanceState) {

    refreshNavigationMenu();
    setupViewPager(false);
    ActivityBindingHelper.bind(this);
  }

  /**
   * With force false, the factories are used only if the adapter does not exist yet. With force
   * true, they replace the existing adapter's list, which is needed after the plan flag changes.
   */
  void setupViewPager(boolean force){
    boolean hasPlan = hasResourcePlan();
    List<FragmentFactory> factories = new ArrayList<>();
    factories.add(MainFragmentFragment.createFragmentFactory());
    if (hasPlan)
      factories.add(HomeworkFragment.createFragmentProvider());
    factories.add(ErrorExerFragment.createFragmentFactory());
    factories.add(MyFragment.newFactory());

    if (pagerAdapter == null)
      pagerAdapter = new ColumnPagerAdapter(getSupportFragmentManager(), factories);

    if (force)
      pagerAdapter.setFactories(factories);

    // A limit of 4 covers all the other pages even in the four-tab layout.
    viewPager.setOffscreenPageLimit(4);
    // Set again on every call, forced refreshes included, so the pager queries the adapter afresh.
    viewPager.setAdapter(pagerAdapter);
    if (pageChangeListener != null)
      viewPager.removeOnPageChangeListener(pageChangeListener);
    pageChangeListener = new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

      @Override
      public void onPageSelected(int position) {
        // Keeps the bottom bar in step when the user swipes; the position equals the menu item
        // index because ids match page order.
        navigationBar.setCurrentItem(position);
      }

      @Override
      public void onPageScrollStateChanged(int state) {}
    };
    viewPager.addOnPageChangeListener(pageChangeListener);
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Back is always consumed and passed to the presenter. Every other key returns false without
    // calling super.onKeyDown.
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      mPresenter.handleBackPress();
      return true;
    }
    return false;
  }
}
