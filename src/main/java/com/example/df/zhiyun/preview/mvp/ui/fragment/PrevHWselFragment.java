/*
 * Shows a cached question with the same stem, numbered content, option list, analysis and
 * last/next navigation flow as the companion multi fragment. Here the options are filled through
 * fillSelOptions, and the screen implements ExamView. After Dagger injection, initData fetches the
 * question for this fragment, attaches the adapter, renders, loads the analysis and then wires
 * navigation to the hosting parent or activity. Arguments from newInstance provide the index and
 * the navigation value, and a "pay_sub_status" event of 1 reloads the analysis.
 */
package com.example.df.zhiyun.preview.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import javax.inject.Inject;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dfjg.ttd.R;
import com.example.df.zhiyun.contract2.LifecycleCallback;
import com.example.df.zhiyun.contract2.CountProvider;
import com.example.df.zhiyun.module.di.component.DaggerPrevHWselComponent;
import com.example.df.zhiyun.contract3.ExamView;
import com.example.df.zhiyun.mvp.model.entity.Question;
import com.example.df.zhiyun.mvp.ui.widget.AnalyDataInitHelper;
import com.example.df.zhiyun.mvp.ui.widget.ViewLastNextInitHelper;
import com.example.df.zhiyun.mvp.ui.widget.flexiblerichtextview.htmltextview.HtmlTextView;
import com.example.df.zhiyun.util.HomeworkCache;
import com.example.df.zhiyun.util.HtmlTextUtils;
import com.example.df.zhiyun.util.RichTextHelper;
import com.example.df.zhiyun.preview.mvp.presenter.PrevHWselPresenter;
import com.example.df.zhiyun.preview.mvp.ui.adapter.PrevHWselAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseFragment;

import org.simple.eventbus.Subscriber;

public class PrevHWselFragment extends BaseFragment<PrevHWselPresenter> implements ExamView,CountProvider {


  @BindView(R.id.recyclerView) RecyclerView recyclerView;
  @BindView(R.id.tv_name)
  HtmlTextView tvName;
  @BindView(R.id.tv_steam)
  HtmlTextView tvSteam;

  @Inject
  BaseQuickAdapter adapter;
  @Inject
  RecyclerView.ItemDecoration itemDecoration;

  /**
   * Registered on the adapter in setupRecyclerView, but its body does nothing, so tapping an
   * option changes nothing on this screen.
   */
  BaseQuickAdapter.OnItemClickListener itemClickListener = new BaseQuickAdapter.OnItemClickListener() {
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
      // no op
    }
  };

  /**
   * Depends on the injected adapter and item decoration, so it must run after
   * setupFragmentComponent. It attaches the adapter before showQuestion fills it.
   */
  private void setupRecyclerView(){
    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    recyclerView.setLayoutManager(layoutManager);
    recyclerView.addItemDecoration(itemDecoration);
    recyclerView.setAdapter(adapter);
    adapter.setOnItemClickListener(itemClickListener);
  }

  /**
   * getIndex and initData read "index" and "navigation" from this bundle, so a fragment created
   * without this factory has null arguments and fails there.
   */
  public static PrevHWselFragment newInstance(int index, int total, int navigation) {
    PrevHWselFragment fragment = new PrevHWselFragment();
    Bundle args = new Bundle();
    args.putInt("index", index);
    args.putInt("total", total);
    args.putInt("navigation", navigation);
    fragment.setArguments(args);
    return fragment;
  }

  private void initAnalysis(Question question) {
    // 加载提示
    AnalyDataInitHelper.init(this,question);
  }

  /**
   * Only a value of 1 triggers work. The analysis is reloaded from the same cached question, and
   * the stem and option list are left as they are.
   */
  @Subscriber(tag = "pay_sub_status")
  private void updateFragemtn(Integer result) {
    if (result != 1) {
      return;
    }

    Question question = HomeworkCache.getInstance().getQuestion(this);
    if (question == null) {
      return;
    }
    initAnalysis(question);
  }

  @Override
  public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_hwsel, container, false);
  }

  @Override
  public void killMyself() {
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    // If the cache holds no question for this fragment, the method returns before the list,
    // content, analysis or navigation are set up.
    Question question = HomeworkCache.getInstance().getQuestion(this);
    if (question == null) {
      return;
    }

    setupRecyclerView();
    showQuestion(question);
    initAnalysis(question);

    // The host receives navigation callbacks: the parent fragment when this fragment is nested,
    // otherwise the activity. Either host must implement LifecycleCallback or the cast fails.
    if (getParentFragment() == null) {
      new ViewLastNextInitHelper().init(this, (LifecycleCallback) getActivity(), getArguments().getInt("navigation"), true);
    } else {
      new ViewLastNextInitHelper().init(this, (LifecycleCallback) getParentFragment(), getArguments().getInt("navigation"), true);
    }
  }

  public void showQuestion(Question question) {
    // The stem view is hidden for a null or empty stem and is shown with a leading space
    // otherwise.
    if (TextUtils.isEmpty(question.getQuestionStem())){
      tvSteam.setVisibility(View.GONE);
    }else {
      tvSteam.setVisibility(View.VISIBLE);
      HtmlTextUtils.setHtmlWithLeadingSpace(tvSteam, question.getQuestionStem());
    }
    RichTextHelper.getInstance().setup(tvName);
    HtmlTextUtils.setHtmlContent(tvName, HtmlTextUtils.fillTopicNumber(question.getQuestionNum(),question.getContent()));
    ((PrevHWselAdapter)adapter).fillSelOptions(question);
  }




  @Override
  public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    // Builds the Dagger component from the app component with this fragment as the view, then
    // injects adapter and itemDecoration, both of which setupRecyclerView needs.
    DaggerPrevHWselComponent.builder().appComponent(appComponent).view(this).build().inject(this);
  }


  @Override
  public void hideLoading() {
  }

  @Override
  public void showLoading() {
  }

  @Override
  public int getIndex() {
    return getArguments().getInt("index");
  }

  @Override
  public void showMessage(@NonNull String message) {
    com.jess.arms.utils.ArmsUtils.snackbarText(message);
  }
}
