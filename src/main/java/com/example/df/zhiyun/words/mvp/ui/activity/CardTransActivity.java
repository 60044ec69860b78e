/*
 * Shows a question list in a RecyclerView and, when a selectable row is tapped, posts that row's
 * position to the event bus under "update_question_viewpager" and closes the screen.
 * MxActivity.recvCmdSwitchViewPager subscribes to that tag and uses the position to move its
 * pager. Dagger supplies the layout manager, adapter and HUD through setupActivityComponent, and
 * that injection has to happen before initData calls mPresenter.loadCards. The presenter returns
 * the list through showReports.
 */
package com.example.df.zhiyun.words.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dfjg.ttd.R;
import com.example.df.zhiyun.mvp.model.item.TypedItem;
import com.example.df.zhiyun.di.component7.CardTransComponent;
import com.example.df.zhiyun.di.component7.DaggerCardTransComponent;
import com.example.df.zhiyun.contract5.ReportListView;
import com.example.df.zhiyun.words.mvp.presenter.CardTransPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.kaopiz.kprogresshud.KProgressHUD;

import timber.log.Timber;

import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

public class CardTransActivity extends BaseActivity<CardTransPresenter> implements ReportListView {
    @Inject
    RecyclerView.LayoutManager layoutManager;

    @Inject
    BaseMultiItemQuickAdapter adapter;

    @Inject
    KProgressHUD progressHud;

    @BindView(R.id.recyclerView_answer)
    RecyclerView recyclerView;

    String title;

    /**
     * Puts the launch arguments under the keys "name", "teachid", "TYPE" and "parentId". The
     * context is used only to build the Intent, because ArmsUtils.startActivity performs the
     * launch.
     */
    public static void start(Context context, String name, String parentId, int type, String teachId) {
        Intent intent = new Intent(context, CardTransActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("teachid", teachId);
        intent.putExtra("TYPE", type);
        intent.putExtra("parentId", parentId);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle(title);
        mPresenter.loadCards();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        CardTransComponent.Builder builder = DaggerCardTransComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_card_trans;
    }

    @Override
    public void showReports(List<TypedItem> rv) {
        // A null or empty list returns early, so the RecyclerView keeps no adapter and stays
        // blank. The layout manager, click listener and adapter are attached only once there is
        // data.
        if (rv != null && rv.size() > 0) {
            recyclerView.setLayoutManager(layoutManager);
            adapter.setOnItemClickListener(itemClickListener);
            // Load-more is turned off because the whole list arrives in one setNewData call.
            adapter.setEnableLoadMore(false);
            recyclerView.setAdapter(adapter);
            adapter.setNewData(rv);
        }
    }

    private BaseQuickAdapter.OnItemClickListener itemClickListener = new BaseQuickAdapter.OnItemClickListener() {

        @Override
        public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
            TypedItem typedItem = (TypedItem) baseQuickAdapter.getData().get(i);
            // Rows whose item type is 0 do nothing when tapped. Only other types carry a position
            // worth sending.
            if (typedItem.getItemType() == 0) {
                return;
            }
            Timber.tag(TAG).d("click index: " + typedItem.getPosition());
            // switch the question pager to the clicked index and close this screen
            EventBus.getDefault().post(new Integer(typedItem.getPosition()), "update_question_viewpager");
            // The screen closes right after posting, so the pager is showing the chosen question
            // when the user returns.
            killMyself();
        }
    };

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }
}
