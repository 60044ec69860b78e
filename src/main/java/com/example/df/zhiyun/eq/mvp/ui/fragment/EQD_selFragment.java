/*
 * Shows one choice question from the ErrorDetail passed in its arguments. newInstance stores the
 * detail and the hide flag in a Bundle, and initData reads them back, sets up the list with the
 * injected decoration and adapter, then fills the views. If the detail is null, initData stops
 * after the list setup and leaves the other views as the layout has them. isPay == 1 switches
 * between showing answer and analysis and showing the buy text, whose click passes the teacher id
 * to the presenter.
 */
package com.example.df.zhiyun.eq.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dfjg.ttd.R;
import com.example.df.zhiyun.component.DaggerEQDSelComponent;
import com.example.df.zhiyun.eq.mvp.presenter.EQD_selPresenter;
import com.example.df.zhiyun.eq.mvp.ui.adapter.EQD_selAdapter;
import com.example.df.zhiyun.mvp.contract.PurchaseView;
import com.example.df.zhiyun.mvp.model.entity.ErrorDetail;
import com.example.df.zhiyun.mvp.ui.widget.flexiblerichtextview.htmltextview.HtmlTextView;
import com.example.df.zhiyun.util.HtmlTextUtils;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;

/**
 * A choice question of the error book: stem, options (correct one green, the student's wrong one
 * red), check point, answer, analysis and the student's answer. Answer and analysis are shown only
 * once the teacher's analyses are paid for; until then "购买解析" asks the presenter for the price.
 */
public class EQD_selFragment extends BaseFragment<EQD_selPresenter> implements PurchaseView {
    /**
     * Keys shared by newInstance, which writes them, and initData, which reads them.
     */
    private static final String KEY_DETAIL = "detail";
    private static final String KEY_HIDE = "hide";

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_name)
    HtmlTextView tvName;
    @BindView(R.id.tv_check_point)
    HtmlTextView tvCheckPoint;
    @BindView(R.id.tv_answer)
    HtmlTextView tvAnswer;
    @BindView(R.id.tv_analy)
    HtmlTextView tvAnaly;
    @BindView(R.id.tv_title_myanswer)
    TextView tvTitleMy;
    @BindView(R.id.tv_my_answer)
    HtmlTextView tvMyAnswer;
    @BindView(R.id.v_my_line)
    View vLine;
    @BindView(R.id.tv_q_type)
    TextView tvType;
    @BindView(R.id.tv_q_time)
    TextView tvTime;
    @BindView(R.id.tv_buy)
    TextView tvBuy;

    RecyclerView.ItemDecoration itemDecoration;
    BaseQuickAdapter adapter;

    /** hide: leave out the student's own answer. */
    public static EQD_selFragment newInstance(ErrorDetail detail, Boolean hide) {
        EQD_selFragment fragment = new EQD_selFragment();
        Bundle args = new Bundle();
        args.putParcelable(KEY_DETAIL, detail);
        // A null hide is stored as false, so the boolean always has a defined value.
        args.putBoolean(KEY_HIDE, hide != null && hide);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerEQDSelComponent.builder()
                .setAppComponent(appComponent)
                .setModule(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_eqd_sel, container, false);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void initData(@Nullable Bundle savedInstanceState) {
        // Taken from the arguments Bundle, which the framework keeps when the fragment is
        // recreated.
        ErrorDetail detail = getArguments().getParcelable(KEY_DETAIL);
        boolean hide = getArguments().getBoolean(KEY_HIDE);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setAdapter(adapter);
        // The list is wired before this check, so it is set up even when there is no detail.
        if (detail == null) {
            return;
        }
        HtmlTextUtils.setHtmlContent(tvName, detail.getContent());
        ((EQD_selAdapter) adapter).setAnswers(detail.getAnswer(), detail.getStudentAnswer());
        // setAnswers comes first so the rows bound by setNewData already know the correct and the
        // student's answer to color.
        adapter.setNewData(detail.getOptionList());
        tvType.setText(detail.getDictName());
        tvTime.setText(detail.getCreateTime());
        HtmlTextUtils.setHtmlContent(tvCheckPoint, detail.getExaminationPoint());
        // Any value other than 1, for example 0, counts as not paid.
        boolean paid = detail.getIsPay() == 1;
        tvAnswer.setVisibility(paid ? View.VISIBLE : View.GONE);
        tvAnaly.setVisibility(paid ? View.VISIBLE : View.GONE);
        tvBuy.setVisibility(paid ? View.GONE : View.VISIBLE);
        if (paid) {
            HtmlTextUtils.setHtmlContent(tvAnswer, detail.getAnswer());
            HtmlTextUtils.setHtmlContent(tvAnaly, detail.getAnalysis());
        }
        // Set in both cases; when paid, the buy text is GONE and cannot be clicked.
        tvBuy.setOnClickListener(v -> mPresenter.loadPurchase(detail.getTeachId()));
        // hide only changes visibility: the student's answer is still written into its view below.
        int mine = hide ? View.GONE : View.VISIBLE;
        tvTitleMy.setVisibility(mine);
        tvMyAnswer.setVisibility(mine);
        vLine.setVisibility(mine);
        HtmlTextUtils.setHtmlContent(tvMyAnswer, detail.getStudentAnswer());
    }

    @Override
    public void showMessage(@NonNull String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }
}
