/*
 * Intro screen for one listening item. start carries a name, an id and a type as extras, and
 * initData shows the name and makes the answer image tappable. A tap opens ListenerPaperActivity
 * with the id and type and then closes this screen. Messages appear as short toasts, and both
 * loading methods defer to the ListenerActivityView defaults.
 */
package com.example.df.zhiyun.machine.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dfjg.ttd.R;
import com.example.df.zhiyun.di.component2.DaggerListenerHeadComponent;
import com.example.df.zhiyun.di.component2.ListenerHeadComponent;
import com.example.df.zhiyun.mvp.contract2.ListenerActivityView;
import com.example.zhiyun.machine.mvp.presenter.ListenerHeadPresenter;
import com.jess.arms.utils.ArmsUtils;

public class ListenerHeadActivity extends com.jess.arms.base.BaseActivity<ListenerHeadPresenter> implements ListenerActivityView, View.OnClickListener {


    @BindView(R.id.iv_answer)
    ImageView ivAnswer;
    @BindView(R.id.tv_listener_name)
    TextView tvName;

    /**
     * These fields are not assigned in this class. initData shows name as it stands, and onClick
     * unboxes type, so type must be non-null before the first tap.
     */
    String name;
    String id;
    Integer type;

    /**
     * type is stored as an int extra, and the keys name, id and type must match wherever the
     * values are read back.
     */
    public static void start(Context context, String name, String id, int type) {
        Intent intent = new Intent(context, ListenerHeadActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The answer image is the only view wired to onClick, and onClick ignores which view it
        // receives.
        ivAnswer.setOnClickListener(this);
        tvName.setText(name);
    }


    // 如果没有引入 Dagger2 则会报错,请在 build 完成后再执行此段代码
    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        ListenerHeadComponent.Builder builder = DaggerListenerHeadComponent.builder(); //如找不到该类,请编译一下项目
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().inject(this);
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_listener_head;
    }

    @Override
    public void hideLoading() {
        // Both loading methods delegate to the ListenerActivityView defaults, so this screen shows
        // whatever loading behaviour that interface defines.
        ListenerActivityView.super.hideLoading();
    }

    @Override
    public void showLoading() {
        ListenerActivityView.super.showLoading();
    }

    @Override
    public void onClick(View v) {
        // type.intValue() throws NullPointerException if type was never set.
        ListenerPaperActivity.start(this, id, type.intValue());
        // killMyself() calls finish(), so this screen closes once the paper screen is launched and Back
        // skips it.
        killMyself();
    }

    @Override
    public void showMessage(@NonNull String message) {
        android.widget.Toast.makeText(this, message, android.widget.Toast.LENGTH_SHORT).show();
    }
}
