/*
 * Shows each SituationContentItem as a row in the item_oral layout. The only view it binds is the
 * title text, set from the item's name.
 */
package com.example.df.zhiyun.oral.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dfjg.ttd.R;
import com.example.df.zhiyun.mvp.model.entity.SituationContentItem;

import java.util.List;

public class SceneContentListAdapter extends BaseQuickAdapter<SituationContentItem, BaseViewHolder> {
  public SceneContentListAdapter(@Nullable List<SituationContentItem> data) {
    super(R.layout.item_oral, data);
  }

  @Override protected void convert(BaseViewHolder helper, SituationContentItem item) {
    helper.setText(R.id.tv_oral_title, item.getName());
  }
}
