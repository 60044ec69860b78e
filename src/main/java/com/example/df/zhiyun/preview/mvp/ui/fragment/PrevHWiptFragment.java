/*
 * Shows one question from HomeworkCache as a read-only analysis page and can play the question's
 * recording next to it. initData fills the stem, content and given answer, passes the analysis
 * part to AnalyDataInitHelper, and wires the play button and seek bar only when the question has a
 * hearing URL. The player is built on the first tap of the play button. play() starts the
 * presenter's timer, and pause, completion, leaving the page and destroying the view stop it. Each
 * tick copies the player's position into the seek bar and the time label. The pay_sub_status event
 * runs the analysis setup again.
 */
package com.example.df.zhiyun.preview.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dfjg.ttd.R;
import com.example.df.zhiyun.contract2.CountProvider;
import com.example.df.zhiyun.contract2.LifecycleCallback;
import com.example.df.zhiyun.contract3.PurchaseView;
import com.example.df.zhiyun.contract3.QuestionListView;
import com.example.df.zhiyun.module.di.component.DaggerPrevHWiptComponent;
import com.example.df.zhiyun.mvp.model.entity.Question;
import com.example.df.zhiyun.mvp.ui.widget.AnalyDataInitHelper;
import com.example.df.zhiyun.mvp.ui.widget.ViewLastNextInitHelper;
import com.example.df.zhiyun.mvp.ui.widget.flexiblerichtextview.htmltextview.HtmlTextView;
import com.example.df.zhiyun.preview.mvp.presenter.PrevHWiptPresenter;
import com.example.df.zhiyun.util.HomeworkCache;
import com.example.df.zhiyun.util.HtmlTextUtils;
import com.example.df.zhiyun.util.RichTextHelper;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.pili.pldroid.player.PLMediaPlayer;

import java.io.IOException;

import org.simple.eventbus.Subscriber;

/**
 * The fill-in-the-blank (type "2") analysis page of the homework preview: stem and content, the
 * answer the student gave (read only), and the right answer and analysis once paid. A question
 * with a recording gets a play bar; the presenter's timer moves its seek bar and time.
 */
public class PrevHWiptFragment extends BaseFragment<PrevHWiptPresenter> implements PurchaseView, CountProvider,
    View.OnClickListener {

  HtmlTextView tvContent;

  RecyclerView recyclerView;

  HtmlTextView tvSteam;

  EditText editText;

  LinearLayout llAudio;

  TextView tvCurrentTime;

  SeekBar sbProgress;

  ImageButton ibPlay;

  private PLMediaPlayer player;

  private boolean prepared;

  /**
   * The index is read back by getIndex, and the navigation value is handed to
   * ViewLastNextInitHelper in initData.
   */
  public static PrevHWiptFragment newInstance(int index, int total, int navigation) {
    PrevHWiptFragment fragment = new PrevHWiptFragment();
    Bundle bundle = new Bundle();
    bundle.putInt("index", index);
    bundle.putInt("total", total);
    bundle.putInt("navigation", navigation);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    DaggerPrevHWiptComponent.builder().appComponent(appComponent).view(this).build().inject(this);
  }

  @Override
  public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_hwipt, container, false);
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    // The question is looked up by this fragment. With none, the method returns before any view is
    // filled or any listener or navigation is set up.
    Question item = HomeworkCache.getInstance().getQuestion(this);
    if (item == null) {
      return;
    }
    if (TextUtils.isEmpty(item.getQuestionStem())) {
      tvSteam.setVisibility(View.GONE);
    } else {
      HtmlTextUtils.setHtmlWithLeadingSpace(tvSteam, item.getQuestionStem());
    }
    RichTextHelper.getInstance().init(tvContent);
    HtmlTextUtils.setHtmlContent(tvContent, HtmlTextUtils.fillTopicNumber(item.getQuestionNum(), item.getContent()));
    // The list is hidden; this question type shows its answer in the edit text below instead.
    recyclerView.setVisibility(View.GONE);
    // the answer given: its blanks joined by "<br/>" (as the other analysis pages read it), a line each
    editText.setText(TextUtils.isEmpty(item.getUserAnswer()) ? "" : TextUtils.join("\n", item.getUserAnswer().split("<br\\/>")));
    editText.setVisibility(View.VISIBLE);
    // The box is disabled, so the given answer can be read but not changed.
    editText.setEnabled(false);
    // The same call is made again by updateFragment once payment succeeds.
    AnalyDataInitHelper.init(this, item);

    // Without a hearing URL the audio bar is hidden and no click or seek listener is set, so the
    // player is never created.
    if (TextUtils.isEmpty(item.getHearingUrl())) {
      llAudio.setVisibility(View.GONE);
    } else {
      llAudio.setVisibility(View.VISIBLE);
      ibPlay.setOnClickListener(this);
      sbProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        // The seek happens only when the finger lifts, not on every step of the drag. Progress is
        // in the same milliseconds that onTick uses for the bar's max.
        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
          // Before the first tap on play there is no player, so dragging does nothing.
          if (player != null) {
            player.seekTo(seekBar.getProgress());
          }
        }
      });
    }

    // When the page is nested in another fragment, that fragment drives its last/next buttons;
    // otherwise the activity does. A host that does not implement LifecycleCallback makes this
    // cast throw ClassCastException.
    LifecycleCallback host = (LifecycleCallback) (getParentFragment() == null ? getActivity() : getParentFragment());
    new ViewLastNextInitHelper().init(this, host, getArguments().getInt("navigation"), true);
  }

  /** The recording of the question: the host's recordings folder and the question's file. */
  @Override
  public void onClick(View v) {
    // The first tap builds and prepares the player, and later taps toggle pause and play. A tap
    // while the player is still preparing (player set, not playing, not prepared) matches no
    // branch and is ignored.
    if (player == null) {
      Question item = HomeworkCache.getInstance().getQuestion(this);
      prepared = false;
      player = new PLMediaPlayer(getContext());
      // Playback starts as soon as preparation ends, so the first tap both loads and plays.
      player.setOnPreparedListener(i -> {
        prepared = true;
        play();
      });
      // The player is kept after completion. The next tap finds it prepared and not playing, and
      // calls play() again.
      player.setOnCompletionListener(() -> {
        mPresenter.stopTimer();
        ibPlay.setImageResource(R.mipmap.play);
      });
      try {
        // The address is the host activity's base URL, a slash, and the hearing URL; for example
        // "base" and "a.mp3" give "base/a.mp3". The activity must implement QuestionListView.
        player.setDataSource(((QuestionListView) getActivity()).getUrl() + "/" + item.getHearingUrl());
        player.prepareAsync();
      } catch (IOException e) {
        showMessage(e.getMessage());
        player.release();
        player = null;
      }
    } else if (player.isPlaying()) {
      player.pause();
      mPresenter.stopTimer();
      ibPlay.setImageResource(R.mipmap.play);
    } else if (prepared) {
      play();
    }
  }

  /**
   * Shared by the prepared callback and the resume tap. It must run only on a prepared player,
   * which both callers ensure.
   */
  private void play() {
    player.start();
    mPresenter.startTimer();
    ibPlay.setImageResource(R.mipmap.pause);
  }

  /**
   * Runs on each tick of the presenter's timer. The max is reset every time from getDuration, so
   * the bar follows the length as the player reports it. A position of 75000 ms in a 180000 ms
   * recording reads "01:15/03:00".
   */
  @Override
  public void onTick() {
    // Before the player exists or after onDestroyView clears it, ticks change nothing.
    if (player == null) {
      return;
    }
    long duration = player.getDuration();
    long position = player.getCurrentPosition();
    sbProgress.setMax((int) duration);
    sbProgress.setProgress((int) position);
    tvCurrentTime.setText(DateUtils.formatElapsedTime(position / 1000) + "/" + DateUtils.formatElapsedTime(duration / 1000));
  }

  /** Once the analyses are bought, the answer and analysis show. */
  @Subscriber(tag = "pay_sub_status")
  private void updateFragment(Integer status) {
    // Only status 1 refreshes the page. The Integer is unboxed here, so a null status throws
    // NullPointerException.
    if (status == 1) {
      AnalyDataInitHelper.init(this, HomeworkCache.getInstance().getQuestion(this));
    }
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    // Paging away only pauses and stops the timer; the player is kept, so coming back and tapping
    // resumes from the same point.
    if (!isVisibleToUser && player != null && player.isPlaying()) {
      player.pause();
      mPresenter.stopTimer();
    }
  }

  @Override
  public void onDestroyView() {
    // The timer is stopped before the player is released. Clearing the field makes later ticks and
    // taps see no player.
    if (player != null) {
      mPresenter.stopTimer();
      player.stop();
      player.release();
      player = null;
    }
    super.onDestroyView();
  }

  @Override
  public int getIndex() {
    return getArguments().getInt("index");
  }

  @Override
  public void hideLoading() {
  }

  @Override
  public void showMessage(@NonNull String message) {
    com.jess.arms.utils.ArmsUtils.snackbarText(message);
  }
}
