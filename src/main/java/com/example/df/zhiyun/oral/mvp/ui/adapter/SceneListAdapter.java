/*
 * Binds each SceneItem to a card showing its name and a cover image that Glide loads and shapes
 * with rounded corners.
 */
package com.example.df.zhiyun.oral.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dfjg.ttd.R;
import com.example.df.zhiyun.mvp.model.entity.SceneItem;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

public class SceneListAdapter extends BaseQuickAdapter<SceneItem, BaseViewHolder> {

  /**
   * Radius in pixels for the cover corners. It starts at 0, is filled from 4dp on the first bind
   * and is then reused.
   */
  int cornerRadius;

  public SceneListAdapter(@Nullable List<SceneItem> data) {
    super(R.layout.item_scene_list, data);
  }

  @Override protected void convert(BaseViewHolder helper, SceneItem item) {
    // The conversion needs a Context, which is reached only through a bound view, so it waits for
    // the first convert call; for example, 4dp at density 3 gives roughly 12px.
    if (cornerRadius == 0) {
      cornerRadius = ArmsUtils.dip2px(helper.itemView.getContext(), 4);
    }

    helper.setText(R.id.tv_scene_name, item.getName());

    // 用 Glide 加载圆角图片的方法如下：

    RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(cornerRadius));

    Glide.with(helper.itemView.getContext())
        .load(item.getCover())
        .apply(options)
        .into((ImageView)helper.getView(R.id.iv_cover));
  }
}
