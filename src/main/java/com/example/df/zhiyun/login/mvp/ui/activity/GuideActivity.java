/*
 * Shows a three-page onboarding pager and then hands off to login. setupViews makes the status bar
 * translucent over the images and builds the pages: two from the plain layout and one from the
 * layout with a button, each with its own guide image. Only the third page's next button is wired;
 * tapping it starts LoginActivity and finishes this screen. The loading calls fall back to
 * GuideView's default methods.
 */
package com.example.df.zhiyun.login.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.dfjg.ttd.R;
import com.example.df.zhiyun.auth.di.component.DaggerGuideComponent;
import com.example.df.zhiyun.di.login.GuideComponent;
import com.example.df.zhiyun.contract.GuideView;
import com.example.df.zhiyun.common.mvp.ui.activity.BaseActivity;
import com.example.df.zhiyun.login.mvp.presenter.GuidePresenter;
import com.example.df.zhiyun.login.mvp.ui.adapter.GuidePagerAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseActivity<GuidePresenter> implements GuideView {
    @BindView(R.id.vp)
    ViewPager vp;

    /**
     * Finishing right after starting login removes the guide from the back stack, so going back
     * from login does not return to it.
     */
    private View.OnClickListener pageClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ArmsUtils.startActivity(LoginActivity.class);
            GuideActivity.this.killMyself();
        }
    };

    private void initViews() {
        List<View> pages = new ArrayList<>();
        // Inflating with a null parent means layout_ attributes on each page's root are not
        // applied at inflation time.
        View p1 = getLayoutInflater().inflate(R.layout.item_guide_normal, null);
        View p2 = getLayoutInflater().inflate(R.layout.item_guide_normal, null);
        View p3 = getLayoutInflater().inflate(R.layout.item_guide_withbtn, null);

        ((ImageView) p1.findViewById(R.id.img)).setImageResource(R.mipmap.guide_1);
        ((ImageView) p2.findViewById(R.id.img)).setImageResource(R.mipmap.guide_2);
        ((ImageView) p3.findViewById(R.id.img)).setImageResource(R.mipmap.guide_3);
        p3.findViewById(R.id.next).setOnClickListener(pageClickListener);

        pages.add(p1);
        pages.add(p2);
        pages.add(p3);

        // List order is swipe order: guide_1, guide_2, then the page with the button.
        vp.setAdapter(new GuidePagerAdapter(pages));
    }


    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        GuideComponent.Builder builder = DaggerGuideComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_guide;
    }

    /**
     * Nothing to set up here; the pages are built in setupViews.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void hideLoading() {
        // Delegates to GuideView's default method instead of managing a dialog of its own.
        GuideView.super.hideLoading();
    }

    @Override
    public void showLoading() {
        GuideView.super.showLoading();
    }

    @Override
    public void setupViews(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        // The pager pages are built after the StatusBarUtil call.
        initViews();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }
}
