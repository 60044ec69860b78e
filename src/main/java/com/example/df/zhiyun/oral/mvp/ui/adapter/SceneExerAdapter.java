/*
 * Renders a dialogue as chat-style rows and picks the layout by item type: 0 and 2 use the left
 * bubble, 1 the right bubble and 3 a grey right bubble. Types 2 and 3 also show a score, and type
 * 2 switches the left speaker icon to the active image.
 */
package com.example.df.zhiyun.oral.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dfjg.ttd.R;
import com.example.df.zhiyun.mvp.model.item.SceneItem2;

import java.util.List;

public class SceneExerAdapter extends BaseMultiItemQuickAdapter<SceneItem2, BaseViewHolder> {
  public SceneExerAdapter(List<SceneItem2> data) {
    super(data);
    addItemType(0, R.layout.item_oral_left);
    addItemType(1, R.layout.item_oral_right);
    addItemType(2, R.layout.item_oral_left);
    addItemType(3, R.layout.item_oral_right_gray);
  }

  private void bindLeftText(BaseViewHolder helper, SceneItem2 item) {
    helper.setText(R.id.tv_left_content, item.getSceneDetail().getEnglish());
  }

  private void bindLeftTextWithScore(BaseViewHolder helper, SceneItem2 item) {
    helper.setText(R.id.tv_left_content, item.getSceneDetail().getEnglish())
        .setImageResource(R.id.iv_left_horn, R.mipmap.horn_act);

    // Scores at or below 0.001 print as 0, and higher scores are truncated, not rounded, so 87.6
    // shows as 87分.
    helper.setText(R.id.tv_score, item.getScore() > 0.001 ? String.format("%d分", (int) item.getScore()) : "0分");
  }

  private void bindRightText(BaseViewHolder helper, SceneItem2 item) {
    helper.setText(R.id.tv_right_content, item.getSceneDetail().getEnglish());
  }

  private void bindRightTextWithScore(BaseViewHolder helper, SceneItem2 item) {
    helper.setText(R.id.tv_right_content, item.getSceneDetail().getEnglish());
    helper.setText(R.id.tv_score, item.getScore() > 0.001 ? String.format("%d分", (int) item.getScore()) : "0分");
  }

  /**
   * Any view type other than 0, 1 or 2 is bound by the right-with-score branch.
   */
  @Override protected void convert(BaseViewHolder helper, SceneItem2 item) {
    if (helper.getItemViewType() == 0) {
      bindLeftText(helper, item);
    } else if (helper.getItemViewType() == 1) {
      bindRightText(helper, item);
    } else if (helper.getItemViewType() == 2) {
      bindLeftTextWithScore(helper, item);
    } else {
      bindRightTextWithScore(helper, item);
    }
  }
}
