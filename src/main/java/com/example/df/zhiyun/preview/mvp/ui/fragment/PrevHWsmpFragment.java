/*
 * Shows one question from the homework preview, read from HomeworkCache rather than from its
 * arguments. `newInstance` stores index, total and navigation in the argument bundle. `initData`
 * uses these to fetch the cached question, replace its options with a single blank one, run the
 * analysis helper, render stem and content, and wire last and next navigation. An event-bus
 * subscriber on the "pay_sub_status" tag runs the analysis step again when status 1 arrives.
 */
package com.example.df.zhiyun.preview.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.dfjg.ttd.R;
import com.example.df.zhiyun.contract2.LifecycleCallback;
import com.example.df.zhiyun.contract2.CountProvider;
import com.example.df.zhiyun.module.di.component.PrevComponentFactory;
import com.example.df.zhiyun.contract3.QuestionView;
import com.example.df.zhiyun.mvp.model.entity.Question;
import com.example.df.zhiyun.mvp.model.entity.QuestionOption;
import com.example.df.zhiyun.mvp.ui.widget.AnalyDataInitHelper;
import com.example.df.zhiyun.mvp.ui.widget.ViewLastNextInitHelper;
import com.example.df.zhiyun.mvp.ui.widget.flexiblerichtextview.htmltextview.HtmlTextView;
import com.example.df.zhiyun.util.HomeworkCache;
import com.example.df.zhiyun.util.HtmlTextUtils;
import com.example.df.zhiyun.util.RichTextHelper;
import com.example.df.zhiyun.preview.mvp.presenter.PrevHWsmpPresenter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class PrevHWsmpFragment extends BaseFragment<PrevHWsmpPresenter> implements QuestionView, CountProvider {

  @BindView(R.id.tv_input_content)
  HtmlTextView tvContent;

  @BindView(R.id.recyclerView_input) RecyclerView recyclerView;

  @BindView(R.id.tv_steam)
  HtmlTextView tvSteam;

  /**
   * The fragment must be created here, since `getIndex` and `initData` read "index" and
   * "navigation" from this bundle and would fail with no arguments.
   */
  public static PrevHWsmpFragment newInstance(int index, int total, int navigation) {
    PrevHWsmpFragment fragment = new PrevHWsmpFragment();
    Bundle bundle = new Bundle();

    bundle.putInt("index", index);
    bundle.putInt("total", total);
    bundle.putInt("navigation", navigation);

    fragment.setArguments(bundle);

    return fragment;
  }

  private void initAnalysis(Question item){
    // The option list is hidden before the helper runs, so the helper works on a layout with no
    // visible option list.
    recyclerView.setVisibility(View.GONE);
    AnalyDataInitHelper.init(this, item);
  }

  @Subscriber(tag = "pay_sub_status")
  private void updateFragemtn(Integer status){
    // Only status 1 triggers a refresh; any other value is ignored.
    if(status == 1){
      Question item = HomeworkCache.getInstance().getQuestion(this);
      // If no question is cached for this fragment, the event is dropped without changing the
      // view.
      if(item==null){
        return;
      }
      initAnalysis(item);
    }
  }
  @Override
  public int getIndex() {
    return getArguments().getInt("index");
  }

  // inflates the question layout
  @Override
  public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_hwipt, container, false);
  }

  @Override
  public void killMyself() {
    }

  // fills the view from the cached question
  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    Question item = HomeworkCache.getInstance().getQuestion(this);

    // With no cached question the fragment stays empty and no navigation is wired.
    if(item==null){
      return;
    }

    // Whatever options the cached question held are replaced by a list holding one default
    // QuestionOption before anything is rendered.
    List<QuestionOption> optionList = new ArrayList<>();
    optionList.add(new QuestionOption());
    item.setOptionList(optionList);

    // Analysis runs before the stem and content are drawn, and navigation is wired only after
    // both.
    initAnalysis(item);
    showQuestion(item);

    //init nav items
    if(getParentFragment() == null){
      new ViewLastNextInitHelper().init(this, (LifecycleCallback)getActivity(), getArguments().getInt("navigation"), true);
    }else {
      new ViewLastNextInitHelper().init(this, (LifecycleCallback)getParentFragment(), getArguments().getInt("navigation"), true);
    }
  }

  public void showQuestion(Question item) {
    // A null or empty stem hides the stem view entirely instead of showing a blank line.
    if (TextUtils.isEmpty(item.getQuestionStem())) {
      tvSteam.setVisibility(View.GONE);
    } else {
      tvSteam.setVisibility(View.VISIBLE);
      HtmlTextUtils.setHtmlWithLeadingSpace(tvSteam, item.getQuestionStem());
    }

    RichTextHelper.getInstance().init(tvContent);
    // The question number is merged into the content HTML, and the text view is initialised by
    // RichTextHelper first.
    HtmlTextUtils.setHtmlContent(tvContent, HtmlTextUtils.fillTopicNumber(item.getQuestionNum(), item.getContent()));
  }

  // injects dependencies
  @Override
  public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    // Builds the preview component with this fragment and injects its dependencies, including the
    // presenter.
    PrevComponentFactory
        .builder()
        .setAppComponent(appComponent)
        .setFragment(this)
        .build()
        .inject(this);
  }

  @Override
  public void hideLoading() {
    }

  @Override
  public void showLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }
}
