/*
 * Shows a fixed help-topic list and opens the chosen topic's page in WebActivity. Three parallel
 * arrays give each row a title, an icon and a page address. initData combines them by index into
 * HelpCenterItem objects, swaps the shared host prefix for GlobalConfiguration.baseUrl(), and
 * passes the list to the adapter. Refresh is disabled and load-more is switched off, so onRefresh
 * and onLoadMoreRequested are left empty.
 */
package com.example.df.zhiyun.setting.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dfjg.ttd.R;
import com.example.df.zhiyun.common.mvp.ui.activity.BaseRefreshListActivity;
import com.example.df.zhiyun.common.mvp.ui.activity.WebActivity;
import com.example.df.zhiyun.app.GlobalConfiguration;
import com.example.df.zhiyun.di.DaggerHelpCenterComponent;
import com.example.df.zhiyun.di.HelpCenterComponent;
import com.example.df.zhiyun.contract4.SettingViewContract;
import com.example.df.zhiyun.search.mvp.model.entity.HelpCenterItem;
import com.example.df.zhiyun.setting.mvp.presenter.HelpCenterPresenter;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

public class HelpCenterActivity extends BaseRefreshListActivity<HelpCenterPresenter> implements SettingViewContract {

    /**
     * The three arrays must keep the same length and order, because entry i of each describes one
     * row. The loop runs over titles.length, so a shorter icon or address array would throw
     * ArrayIndexOutOfBoundsException.
     */
    String[] titles = new String[]{"登录注册","口语训练","情景交际","人机对话","词汇训练","考试专栏","动态验证码","充值",
            "身份验证","专属二维码","错题本","班级管理"};
    int[] iconResIds = new int[]{R.mipmap.ic_add_p,R.mipmap.ic_hh,R.mipmap.ic_session,
            R.mipmap.ic_mic_h,R.mipmap.ic_alpha,R.mipmap.ic_book_h,
            R.mipmap.ic_dun_h,R.mipmap.ic_charge,R.mipmap.ic_id_h
            , R.mipmap.ic_qr_h,R.mipmap.ic_error,R.mipmap.ic_contract};
    /**
     * The host prefix of every entry is replaced at runtime, so only the page file names here
     * decide where each row leads.
     */
    String[] urls = new String[]{"http://203.0.113.10:5600/login.html","http://203.0.113.10:5600/kouyuxunlian.html",
            "http://203.0.113.10:5600/qingjinjiaoji.html","http://203.0.113.10:5600/renjiduihua.html",
            "http://203.0.113.10:5600/cihuixunlian.html","http://203.0.113.10:5600/kaoshizhuanlan.html",
            "http://203.0.113.10:5600/dongtaiyanzhenma.html","http://203.0.113.10:5600/cz.html",
            "http://203.0.113.10:5600/shenfenrenzheng.html","http://203.0.113.10:5600/qrcode.html",
            "http://203.0.113.10:5600/cuotiben.html","http://203.0.113.10:5600/banjiguanli.html"};
    @Override
    public void killMyself() {
        SettingViewContract.super.killMyself();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the help-center component with this activity and injects it, which supplies the
        // presenter.
        HelpCenterComponent.Builder builder = DaggerHelpCenterComponent.builder();
        builder.appComponent(appComponent);
        builder.helpCenterModule(this);
        builder.build().inject(this);
    }

    @Override
    public void hideLoading() {
        SettingViewContract.super.hideLoading();
    }

    @Override
    public void showLoading() {
        SettingViewContract.super.showLoading();
    }

    @Override
    public boolean isLoadMoreEnabled() {
        // Turns off paging in the base list screen, since all twelve rows are built locally.
        return false;
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        super.initData(bundle);
        // Pull-to-refresh is disabled because the list is fixed data.
        swipeRefreshLayout.setEnabled(false);
        List<HelpCenterItem> list = new ArrayList();
        for (int i=0; i< titles.length; i++){
            HelpCenterItem helpCenterItem = new HelpCenterItem();
            // The item is added before its setters run, which works because the list holds the
            // same reference.
            list.add(helpCenterItem);
            helpCenterItem.setName(titles[i]);
            helpCenterItem.setResId(iconResIds[i]);
            // Example: index 0 becomes baseUrl() followed by login.html. The base must end with a
            // slash, or the file name is glued onto the last path segment.
            helpCenterItem.setUrl(urls[i].replace("http://203.0.113.10:5600/", GlobalConfiguration.baseUrl()));
        }

        adapter.setNewData(list);
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the list built in initData, so row i opens the address from urls[i]
        // with titles[i] as the name passed to WebActivity.
        final HelpCenterItem item = (HelpCenterItem)adapter.getData().get(position);
        WebActivity.start(this,item.getName(),item.getUrl());
    }

    @Override
    public void onLoadMoreRequested() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Messages go to a snackbar through ArmsUtils.
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }
}
