/*
 * Shows sentence rows with English, Chinese and an optional score, and tracks one row as expanded
 * in expandedPosition. toggleExpand, setPlaying and setScoreAndAnswer change an item's flags or
 * data and then call notifyItemChanged, so convert redraws that row's controls, background and
 * play icons from the item.
 */
package com.example.df.zhiyun.oral.mvp.ui.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.widget.ImageButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dfjg.ttd.R;
import com.example.df.zhiyun.mvp.model.entity.OralContent;

import java.util.List;

public class OralExerAdapter extends BaseQuickAdapter<OralContent, BaseViewHolder> {

  /**
   * Starts at 0 without setting item 0's expand flag. setPlaying always acts on the row at this
   * index.
   */
  private int expandedPosition = 0;

  public OralExerAdapter(@Nullable List<OralContent> data) {
    super(R.layout.item_oral_content, data);
  }

  /**
   * Tapping the tracked row flips its flag, so it can close and reopen. Tapping another row, e.g.
   * row 3 while row 1 is tracked, collapses row 1, expands row 3 and starts tracking 3.
   */
  public void toggleExpand(int position) {
    if (position == expandedPosition) {
      // 当前展开 切换关闭
      getData().get(position).setExpand(!getData().get(position).isExpand());
      notifyItemChanged(position);
    } else { // 展开新的
      if (expandedPosition >= 0) {
        getData().get(expandedPosition).setExpand(false);
        notifyItemChanged(expandedPosition);
      }
      //展开当前的
      getData().get(position).setExpand(true);
      notifyItemChanged(position);
      expandedPosition = position;
    }
  }

  public void setPlaying(int clkType, boolean isPlaying) {
    // clkType 0 sets the original-audio flag, 1 is ignored, and any other value sets the recording
    // flag. If the flag is unchanged, the method returns early and skips the redraw.
    if (clkType == 0) {
      if (getData().get(expandedPosition).isPlaying0() == isPlaying) {
        return;
      }
      getData().get(expandedPosition).setPlaying0(isPlaying);
    } else if (clkType == 1) {
      // 不做处理
      return;
    } else {
      if (getData().get(expandedPosition).isPlaying2() == isPlaying) {
        return;
      }
      getData().get(expandedPosition).setPlaying2(isPlaying);
    }
    notifyItemChanged(expandedPosition);
  }

  @Override protected void convert(@NonNull BaseViewHolder helper, OralContent item) {
    // A null or non-numeric score falls back to 0.0, but the score view is hidden whenever the
    // score string is empty.
    float score = 0;
    try {
      score = Float.parseFloat(item.getScore());
    } catch (NumberFormatException | NullPointerException e) {
    }

    helper.setText(R.id.tv_en, item.getEnglish())
        .setText(R.id.tv_chn, item.getChinese())
        .setText(R.id.tv_score, String.format("%.1f分", score))
        .setVisible(R.id.tv_score, !TextUtils.isEmpty(item.getScore()))
        .setGone(R.id.cl_control, item.isExpand())
        .setBackgroundColor(R.id.ll_oral,
            ContextCompat.getColor(helper.itemView.getContext(), item.isExpand() ? R.color.white : R.color.grey_1))
        .addOnClickListener(R.id.ib_mac)
        .addOnClickListener(R.id.ib_my)
        .addOnClickListener(R.id.ib_original);

    ((ImageButton)helper.getView(R.id.ib_original)).setImageResource(item.isPlaying0() ? R.mipmap.pause : R.mipmap.play);

    boolean hasAnswer = !TextUtils.isEmpty(item.getAnswer());
    helper.setEnabled(R.id.ib_my, hasAnswer);
    ((ImageButton)helper.getView(R.id.ib_my)).setImageResource(hasAnswer ? (item.isPlaying2() ? R.mipmap.pause : R.mipmap.play) : R.mipmap.ic_play_disable);
  }

  public void setScoreAndAnswer(String score, String answer, int position) {
    getData().get(position).setScore(score);
    getData().get(position).setAnswer(answer);

    notifyItemChanged(position);
  }
}
