/*
 * Shows the pay center screen: the signed-in user's name and avatar, two grids of purchasable
 * items, and the remaining test count and streaming quota. setupActivityComponent wires this view
 * into its component, and showPayCenter, the view callback that receives PayCenter data, builds
 * one PayCenterAdapter per list and routes taps on a cell to select it. Tapping the charge button
 * collects the selected item from each adapter, serializes them as a JSON list and opens
 * OrderPayActivity with the table number saved from that same data. The record button opens
 * PayRecordActivity.
 */
package com.example.df.zhiyun.pay.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dfjg.ttd.R;
import com.example.df.zhiyun.app.UserManager;
import com.example.df.zhiyun.mvp.model.entity.UserInfo;
import com.example.df.zhiyun.pay.di.DaggerPayCenterComponent;
import com.example.df.zhiyun.pay.di.PayCenterComponent;
import com.example.df.zhiyun.pay.mvp.contract.PayCenterView;
import com.example.df.zhiyun.pay.mvp.model.entity.GoodsItem;
import com.example.df.zhiyun.pay.mvp.model.entity.PayCenter;
import com.example.df.zhiyun.pay.mvp.presenter.PayCenterPresenter;
import com.example.df.zhiyun.pay.mvp.ui.adapter.PayCenterAdapter;
import com.example.df.zhiyun.util.BitmapUtils;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PayCenterActivity extends BaseActivity<PayCenterPresenter> implements PayCenterView,
        View.OnClickListener {

    /**
     * Set by the component's inject call in setupActivityComponent; showLoading, hideLoading and
     * onDestroy each check it for null before use.
     */
    @Inject
    KProgressHUD progressHud;

    @BindView(R.id.iv_pay_thumb)
    ImageView ivThumb;
    @BindView(R.id.tv_pay_name)
    TextView tvUserName;
    @BindView(R.id.tv_record)
    TextView tvRecord;
    @BindView(R.id.tv_m_count)
    TextView tvCount;
    @BindView(R.id.tv_m_mount)
    TextView tvMount;
    @BindView(R.id.tv_charge)
    TextView tvCharge;

    @BindView(R.id.recyclerView_mount)
    RecyclerView recyclerViewMount;
    @BindView(R.id.recyclerView_count)
    RecyclerView recyclerViewCount;

    /**
     * Table number from the last PayCenter shown; it stays empty when that data had no user info,
     * and it is passed to OrderPayActivity on charge.
     */
    String tableNo = "";
    /**
     * Each adapter stays null until showPayCenter sees its list, which is why onClick checks both
     * before reading a selection.
     */
    public PayCenterAdapter flowAdapter;
    public PayCenterAdapter amountAdapter;

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Gives the builder the app component and this view, then injects this activity's @Inject
        // fields such as progressHud.
        PayCenterComponent.Builder builder = DaggerPayCenterComponent.builder();
        builder.setAppComponent(appComponent);
        builder.setView(this);
        builder.build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle bundle) {
        return R.layout.activity_pay_center;
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        tvCharge.setOnClickListener(this);
        tvRecord.setOnClickListener(this);

        // A non-empty head URL is loaded with disk and memory caching turned off, so the picture
        // is fetched again on each visit; otherwise a local image chosen from getUserHead is used,
        // and both are cropped to a circle. A null user leaves the header as the layout draws it.
        UserInfo user = UserManager.getInstance().getUserInfo();
        if (user != null) {
            tvUserName.setText(user.getUserName());
            if (!TextUtils.isEmpty(user.getHeadUrl())) {
                Glide.with(this).load(user.getHeadUrl()).apply(RequestOptions.bitmapTransform(new CircleCrop())
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                ).into(ivThumb);
            } else {
                Glide.with(this).load(BitmapUtils.getHeadImage(user.getUserHead(), this))
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .into(ivThumb);
            }
        }
    }

    @Override
    public void showPayCenter(PayCenter center) {
        if (center.getUserInfo() != null) {
            tableNo = center.getUserInfo().getTableNo();
        }
        // Each non-null list gets a fresh three-column grid and a new adapter; a null list leaves
        // that grid and its adapter field as they were.
        if (center.getShoppingInfo().getFlowList() != null) {
            recyclerViewCount.setLayoutManager(new GridLayoutManager(this, 3));
            flowAdapter = new PayCenterAdapter(center.getShoppingInfo().getFlowList());
            flowAdapter.setOnItemClickListener(flowClickListener);
            recyclerViewCount.setAdapter(flowAdapter);
        }
        if (center.getShoppingInfo().getAmountList() != null) {
            recyclerViewMount.setLayoutManager(new GridLayoutManager(this, 3));
            amountAdapter = new PayCenterAdapter(center.getShoppingInfo().getAmountList());
            amountAdapter.setOnItemClickListener(amountClickListener);
            recyclerViewMount.setAdapter(amountAdapter);
        }
        if (center.getJudgeInfo() != null) {
            tvCount.setText(String.format("测评：剩余 %d 次", center.getJudgeInfo().getCount()));
            // Flow is divided by 1024 × 1024 and printed to one decimal; for example, a flow of
            // 1572864 becomes 1.5.
            float f = center.getJudgeInfo().getFlow()/(1024f * 1024f);
            tvMount.setText(String.format("点播：剩余流量 %.1f GB", f));
        }
    }

    @Override
    public void showLoading() {
        if (progressHud != null) {
            // dismiss() runs only when isShowing() returns true, and always before show().
            if (progressHud.isShowing()) {
                progressHud.dismiss();
            }
            progressHud.show();
        }
    }

    @Override
    public void hideLoading() {
        if (progressHud != null) {
            progressHud.dismiss();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before showing it as a snackbar.
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public void killMyself() {
        PayCenterView.super.killMyself();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_charge:
                // Reads the current selection from each adapter that exists; when neither has one,
                // a message is shown and nothing is launched.
                GoodsItem item = null;
                GoodsItem item2 = null;
                if (flowAdapter != null) {
                    item = flowAdapter.getSelectedItem();
                }
                if (amountAdapter != null) {
                    item2 = amountAdapter.getSelectedItem();
                }
                if (item == null && item2 == null) {
                    showMessage("商品不能为空");
                    break;
                }

                // The list holds one or two items, with the flow item first; for example, if only
                // an amount item is chosen, it has one element.
                List<GoodsItem> list = new ArrayList<>();
                if (item != null) {
                    list.add(item);
                }
                if (item2 != null) {
                    list.add(item2);
                }

                // The items travel as a Gson JSON string, so the receiving screen has to parse the
                // same GoodsItem shape.
                String jsonList = new Gson().toJson(list);
                OrderPayActivity.launch(this, jsonList, tableNo);
                break;
            case R.id.tv_record:
                com.jess.arms.utils.ArmsUtils.startActivity(PayRecordActivity.class);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The same null-guarded call that hideLoading() makes, run after super.onDestroy().
        if (progressHud != null) {
            progressHud.dismiss();
        }
    }

    /**
     * Both listeners read the adapter fields, not the adapter argument, and each is attached only
     * after showPayCenter has assigned its field.
     */
    private BaseQuickAdapter.OnItemClickListener flowClickListener = new BaseQuickAdapter.OnItemClickListener() {

        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            flowAdapter.selectAt(position);
        }
    };

    private BaseQuickAdapter.OnItemClickListener amountClickListener = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            amountAdapter.selectAt(position);
        }
    };
}
