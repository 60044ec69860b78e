/*
 * Lists PDF reports and searches them. After injection, initData() wires the injected layout
 * manager, decoration and adapter into the list, hooks up the search field, search button and back
 * title, and asks the presenter for the full list. Pressing the keyboard's search action or the
 * button hides the label row and calls search(). Tapping a report opens it in PdfReportActivity if
 * it is paid, or the payment screen if not. A "pay_status" event with value 1 reloads the list for
 * the current query.
 */
package com.example.df.zhiyun.search.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dfjg.ttd.R;
import com.example.df.zhiyun.mvp.model.entity.PdfReport;
import com.example.df.zhiyun.pay.mvp.ui.activity.PayActivity;
import com.example.df.zhiyun.di.component6.DaggerPdfSearchComponent;
import com.example.df.zhiyun.di.component6.PdfSearchComponent;
import com.example.df.zhiyun.pdf.mvp.contract.PdfLoadingView;
import com.example.df.zhiyun.search.mvp.presenter.PdfSearchPresenter;
import com.example.df.zhiyun.utils.StringUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
import com.kaopiz.kprogresshud.KProgressHUD;

import org.simple.eventbus.Subscriber;

public class PdfSearchActivity extends BaseActivity<PdfSearchPresenter> implements PdfLoadingView, BaseQuickAdapter.OnItemClickListener, TextView.OnEditorActionListener, View.OnClickListener {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.ibtn_search)
    ImageButton ibtnSearch;
    @BindView(R.id.ll_label)
    LinearLayout llLable;
    @BindView(R.id.recyclerView_report)
    RecyclerView recyclerView;
    @BindView(R.id.toolbar_left_title)
    TextView tvBack;

    RecyclerView.LayoutManager layoutManager;
    RecyclerView.ItemDecoration itemDecoration;
    BaseQuickAdapter adapter;

    KProgressHUD progressHud;

    /**
     * Every injected list part is dereferenced here, so injection must have run first or this
     * throws NullPointerException.
     */
    private void initRecyclerView(){
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(itemDecoration);
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
    }


    /**
     * Runs when an event tagged "pay_status" is posted. Value 1 fetches again with the current
     * text, using loadReports() when the field is empty and search() otherwise; any other value is
     * ignored.
     */
    @Subscriber(tag = "pay_status")
    private void updateFragemtn(Integer integer) {
        if  (integer==1){
            if (TextUtils.isEmpty(etSearch.getEditableText().toString())) {
                mPresenter.loadReports();
            } else {
                mPresenter.search(etSearch.getEditableText().toString());
            }
        }

    }

    @Override
    public void killMyself() {
        PdfLoadingView.super.killMyself();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Alpha 0 and a null view: the status bar is made fully transparent with no view offset.
        com.jaeger.library.StatusBarUtil.setTranslucentForImageView(this,0,null);
        initRecyclerView();
        etSearch.setOnEditorActionListener(this);
        ibtnSearch.setOnClickListener(this);
        tvBack.setOnClickListener(this);
        mPresenter.loadReports();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        PdfSearchComponent.Builder builder = DaggerPdfSearchComponent.builder(); //如找不到该类,请编译一下项目
        builder.appComponent(appComponent);
        builder.pdfSearchModule(this);
        builder.build().inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message returns quietly without showing anything.
        if (message == null)
            return;
        Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_pdf_search;
    }

    @Override
    public void hideLoading() {
        if (progressHud != null){
            progressHud.dismiss();
        }
    }

    @Override
    public void showLoading() {
        if (progressHud != null){
            if (progressHud.isShowing()){
                progressHud.dismiss();
            }
            progressHud.show();
        }
    }

    @Override
    public void onClick(View v) {
        // The button always calls search(), even with empty text, unlike the pay-status refresh,
        // which uses loadReports() for an empty field; ids other than these two do nothing.
        switch (v.getId()){
            case R.id.ibtn_search:
                llLable.setVisibility(View.GONE);
                mPresenter.search(etSearch.getEditableText().toString());
                break;
            case R.id.toolbar_left_title:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (progressHud != null){
            progressHud.dismiss();
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard's search action is consumed by returning true; any other action
        // returns false so the default handling goes on.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            llLable.setVisibility(View.GONE);
            //点击了搜索
            mPresenter.search(etSearch.getEditableText().toString());
            return true;
        }
        return false;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter's data must hold PdfReport items, or this cast throws.
        PdfReport item = (PdfReport) adapter.getData().get(position);
        // isPay must be exactly 1 to open the report; any other value goes to payment. The payment
        // title is the student name, a hyphen and the exam name, so student A and exam B give
        // "A-B".
        if  (item.getIsPay() == 1){
            PdfReportActivity.start(this,item.getStudentName(),item.getFileUrl());
        }else {
            //支付
            PayActivity.start(this, item.getId(), StringUtils.concat(item.getStudentName(), "-", item.getExamName()).toString(), item.getPrice(), 2);
        }
    }
}
