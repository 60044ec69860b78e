/*
 * Shows the agreement text from string resources on a plain screen. setupActivityComponent injects
 * the presenter, initView supplies the layout, and initData sets the title and text and wires the
 * back arrow. The back arrow's handler calls killMyself, which only finishes the activity. No
 * presenter method is called in this class.
 */
package com.example.df.zhiyun.setting.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.dfjg.ttd.R;
import com.example.df.zhiyun.contract4.ScoreViewContract;
import com.example.df.zhiyun.di.DaggerPrivatyProtocolComponent;
import com.example.df.zhiyun.setting.mvp.presenter.PrivatyProtocolPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

/**
 * 用户协议与隐私政策: shows the agreement text (a string resource); the back arrow closes it.
 * Opened from registration (tv_pro) and from the privacy dialog's link.
 */
public class PrivatyProtocolActivity extends BaseActivity<PrivatyProtocolPresenter> implements ScoreViewContract {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The component takes this activity as the view before build(). inject sets the presenter
        // the base class expects.
        DaggerPrivatyProtocolComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_privaty_protocol;
    }

    /**
     * Both texts come straight from resources, so nothing is loaded or waited for here.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.toolbar_title)).setText(R.string.protocol_title);
        ((TextView) findViewById(R.id.tv_protocol_content)).setText(R.string.protocol_content);
        findViewById(R.id.toolbar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routed through killMyself so that every exit from the screen ends in finish().
                killMyself();
            }
        });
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
