/*
 * Shows one reading-material question from HomeworkCache with its sub-questions in a ViewPager, a
 * PDF view, and a bottom sheet for the content. initData fills content and stem, shows the
 * analysis, and builds a PrevHWPagerAdapter over the sub-questions. It also wires the sheet and
 * buttons, and asks the presenter to download the file when a hearing URL is set. The presenter
 * reports back through showLoading, hideLoading and showFile. The fragment acts as the
 * LifecycleCallback for its own last/next buttons: they move through the pager and hand over to
 * the activity at either end.
 */
package com.example.df.zhiyun.preview.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dfjg.ttd.R;
import com.example.df.zhiyun.contract2.CountProvider;
import com.example.df.zhiyun.contract2.LifecycleCallback;
import com.example.df.zhiyun.contract3.FileSaveView;
import com.example.df.zhiyun.contract3.QuestionListView;
import com.example.df.zhiyun.module.di.component.DaggerPrevHWsepComponent;
import com.example.df.zhiyun.mvp.model.entity.Question;
import com.example.df.zhiyun.mvp.ui.widget.AnalyDataInitHelper;
import com.example.df.zhiyun.mvp.ui.widget.EmbedBottomSheetBehavior;
import com.example.df.zhiyun.mvp.ui.widget.ViewLastNextInitHelper;
import com.example.df.zhiyun.mvp.ui.widget.flexiblerichtextview.htmltextview.HtmlTextView;
import com.example.df.zhiyun.preview.mvp.presenter.PrevHWsepPresenter;
import com.example.df.zhiyun.preview.mvp.ui.adapter.PrevHWPagerAdapter;
import com.example.df.zhiyun.util.HomeworkCache;
import com.example.df.zhiyun.util.HtmlTextUtils;
import com.example.df.zhiyun.util.RichTextHelper;
import com.github.barteksc.pdfviewer.PDFView;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;

import java.io.File;

import org.simple.eventbus.Subscriber;

/**
 * The reading-material (type "5") analysis page of the homework preview: the material's PDF
 * (downloaded by the presenter from the host's files folder), the content in a sheet that folds
 * away, and the sub-questions with their analyses in a pager of their own.
 */
public class PrevHWsepFragment extends BaseFragment<PrevHWsepPresenter> implements FileSaveView, LifecycleCallback,
    View.OnClickListener, CountProvider {

  /**
   * A format pattern that updateSubTitle fills with the current page number and the page count.
   */
  String strSubTitle;

  HtmlTextView tvContent;

  NestedScrollView llBottomSheet;

  ImageButton ibClose;

  TextView tvSubTitle;

  HtmlTextView tvSteam;

  FrameLayout flExpand;

  ViewPager vpContainer;

  TextView tvLast;

  TextView tvNext;

  TextView tvSubmit;

  PDFView pdfView;

  NestedScrollView nestedScrollView;

  ProgressBar pbWaite;

  EmbedBottomSheetBehavior bottomSheetBehavior;

  public static PrevHWsepFragment newInstance(int index, int total, int navigation) {
    PrevHWsepFragment fragment = new PrevHWsepFragment();
    Bundle bundle = new Bundle();
    bundle.putInt("index", index);
    bundle.putInt("total", total);
    bundle.putInt("navigation", navigation);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    DaggerPrevHWsepComponent.builder().appComponent(appComponent).view(this).build().inject(this);
  }

  @Override
  public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_hwsep, container, false);
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    // With no question cached for this fragment, no view is filled and no pager, sheet or
    // navigation is set up.
    Question question = HomeworkCache.getInstance().getQuestion(this);
    if (question == null) {
      return;
    }
    RichTextHelper.getInstance().init(tvContent);
    HtmlTextUtils.setHtmlContent(tvContent, HtmlTextUtils.fillTopicNumber(question.getQuestionNum(), question.getContent()));
    // An empty stem hides its whole scroll container, not just the text view.
    if (TextUtils.isEmpty(question.getQuestionStem())) {
      nestedScrollView.setVisibility(View.GONE);
    } else {
      HtmlTextUtils.setHtmlWithLeadingSpace(tvSteam, question.getQuestionStem());
    }
    AnalyDataInitHelper.init(this, question);

    // The pager holds one page per sub-question and may be empty. The navigation type (0 if
    // missing) is passed on to those pages.
    PrevHWPagerAdapter pagerAdapter = new PrevHWPagerAdapter(getChildFragmentManager(), question.getSubQuestion());
    pagerAdapter.setNavigationType(getArguments().getInt("navigation", 0));
    vpContainer.setAdapter(pagerAdapter);
    // The sub-question pages show their own buttons.
    ((View) tvLast.getParent()).setVisibility(pagerAdapter.getCount() == 0 ? View.VISIBLE : View.GONE);
    vpContainer.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
      @Override
      public void onPageSelected(int position) {
        // Pager positions count from 0 and the subtitle from 1, so page 0 shows as 1.
        updateSubTitle(position + 1);
      }
    });
    // With no sub-questions the subtitle is filled with 0 and a count of 0; otherwise it starts at
    // 1 of the count.
    updateSubTitle(pagerAdapter.getCount() == 0 ? 0 : 1);

    bottomSheetBehavior = EmbedBottomSheetBehavior.from(llBottomSheet);
    bottomSheetBehavior.setBottomSheetCallback(new EmbedBottomSheetBehavior.BottomSheetCallback() {
      @Override
      public void onStateChanged(@NonNull View bottomSheet, int newState) {
        // The close button shows only while the sheet is fully expanded. INVISIBLE keeps its
        // space, so the header does not shift as the sheet moves.
        ibClose.setVisibility(newState == EmbedBottomSheetBehavior.STATE_EXPANDED ? View.VISIBLE : View.INVISIBLE);
      }

      @Override
      public void onSlide(@NonNull View bottomSheet, float slideOffset) {
      }
    });
    // The sheet opens expanded, with the content in view.
    bottomSheetBehavior.setState(EmbedBottomSheetBehavior.STATE_EXPANDED);
    ibClose.setOnClickListener(this);
    flExpand.setOnClickListener(this);

    // The page's own buttons page through the sub-questions first, then pass on to the screen.
    new ViewLastNextInitHelper().init(this, this, getArguments().getInt("navigation"), true);
    // INVISIBLE rather than GONE, so the buttons beside it keep their places.
    tvSubmit.setVisibility(View.INVISIBLE);

    // The file is fetched only when a hearing URL exists. Its address joins the host activity's
    // base URL and the hearing URL with a slash, so the activity must implement QuestionListView.
    if (!TextUtils.isEmpty(question.getHearingUrl())) {
      mPresenter.downloadFile(((QuestionListView) getActivity()).getUrl() + "/" + question.getHearingUrl());
    }
  }

  /**
   * For example, at page 2 of 5 the pattern is filled with 2 and 5. The adapter must already be
   * set on the pager, which initData does before the first call.
   */
  private void updateSubTitle(int pos) {
    tvSubTitle.setText(String.format(strSubTitle, pos, vpContainer.getAdapter().getCount()));
  }

  @Override
  public void showFile(File file) {
    // Called by the presenter with the downloaded file; the PDF view renders it from disk.
    pdfView.fromFile(file).load();
  }

  @Override
  public void showLoading() {
    pbWaite.setVisibility(View.VISIBLE);
  }

  @Override
  public void hideLoading() {
    pbWaite.setVisibility(View.GONE);
  }

  @Override
  public void onClick(View v) {
    // The close button and the expand area share this listener and are told apart by view id.
    if (v.getId() == R.id.ib_close) {
      bottomSheetBehavior.setState(EmbedBottomSheetBehavior.STATE_COLLAPSED);
    } else if (v.getId() == R.id.fl_expand) {
      bottomSheetBehavior.setState(EmbedBottomSheetBehavior.STATE_EXPANDED);
    }
  }

  /** Once the analyses are bought, the answer and analysis show. */
  @Subscriber(tag = "pay_sub_status")
  private void updateFragment(Integer status) {
    if (status == 1) {
      AnalyDataInitHelper.init(this, HomeworkCache.getInstance().getQuestion(this));
    }
  }

  /** Event-bus command of the answer card: the sub-question to show. */
  @Subscriber(tag = "update_sub_question_viewpager")
  public void recvCmdSwitchViewPager(Integer pos) {
    // Positions outside the pager are ignored; with 3 pages, positions 0 to 2 switch and 3 or -1
    // do nothing.
    if (pos >= 0 && pos < vpContainer.getAdapter().getCount()) {
      vpContainer.setCurrentItem(pos);
    }
  }

  @Override
  public void nextQuestion() {
    // With 3 pages on page 2, next is 3, which is not below 3, so the call passes to the activity.
    // The activity, not a parent fragment, must implement LifecycleCallback.
    int next = vpContainer.getCurrentItem() + 1;
    if (next < vpContainer.getAdapter().getCount()) {
      vpContainer.setCurrentItem(next);
    } else {
      ((LifecycleCallback) getActivity()).nextQuestion();
    }
  }

  @Override
  public void lastQuestion() {
    // On page 0, last is -1, so the call passes to the activity to go to the previous question.
    int last = vpContainer.getCurrentItem() - 1;
    if (last >= 0) {
      vpContainer.setCurrentItem(last);
    } else {
      ((LifecycleCallback) getActivity()).lastQuestion();
    }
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
