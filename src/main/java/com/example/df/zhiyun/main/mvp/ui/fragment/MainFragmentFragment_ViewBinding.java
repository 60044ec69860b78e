/*
 * Connects MainFragmentFragment's view fields to the views of its inflated layout. The constructor
 * looks up each of the eleven views by id under the given root and stores it in the matching
 * fragment field. unbind later clears those same fields. The target is kept between the two calls,
 * so unbind works only once after construction.
 */
package com.example.df.zhiyun.main.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.dfjg.ttd.R;

public class MainFragmentFragment_ViewBinding implements Unbinder {
    private MainFragmentFragment target;

    @UiThread
    public MainFragmentFragment_ViewBinding(MainFragmentFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view has another type;
        // the quoted field name identifies the field in that error.
        target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
        target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
        target.ivOral = Utils.findRequiredViewAsType(source, R.id.iv_oral, "field 'ivOral'", ImageView.class);
        target.ivSituation = Utils.findRequiredViewAsType(source, R.id.iv_situation, "field 'ivSituation'", ImageView.class);
        target.ivMachine = Utils.findRequiredViewAsType(source, R.id.iv_machine, "field 'ivMachine'", ImageView.class);
        target.ivWords = Utils.findRequiredViewAsType(source, R.id.iv_words, "field 'ivWords'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_special_title, "field 'tvTitle'", TextView.class);
        target.tvSearchBar = Utils.findRequiredViewAsType(source, R.id.tv_search_bar, "field 'tvSearchBar'", TextView.class);
        target.mBanner = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'mBanner'", ConvenientBanner.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_book, "field 'recyclerView'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout_hw, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        MainFragmentFragment target = this.target;
        // A second unbind throws, since the first cleared target; nulling the fields drops the
        // fragment's references to every bound view.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCity = null;
        target.ivScan = null;
        target.ivOral = null;
        target.ivSituation = null;
        target.ivMachine = null;
        target.ivWords = null;
        target.tvTitle = null;
        target.tvSearchBar = null;
        target.mBanner = null;
        target.recyclerView = null;
        target.swipeRefreshLayout = null;
    }
}
