/*
 * Binds each OralScene to a row showing its name and a cover image that Glide loads with rounded
 * corners.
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
import com.example.df.zhiyun.mvp.model.entity.OralScene;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

public class OralListAdapter extends BaseQuickAdapter<OralScene, BaseViewHolder> {

  /**
   * Corner radius in pixels, computed once from 5dp on the first bind; 0 means it has not been
   * computed yet.
   */
  int cornerRadius = 0;

  public OralListAdapter(@Nullable List<OralScene> data) {
    super(R.layout.item_oral_scene, data);
  }

  @Override protected void convert(BaseViewHolder helper, OralScene item) {
    helper.setText(R.id.tv_name, item.getName());

    // A Context is reached here only through the bound view, so the dp-to-px conversion waits
    // until the first bind and is then cached; for example, 5dp at density 2 gives about 10px.
    if (cornerRadius == 0) {
      cornerRadius = ArmsUtils.dip2px(helper.itemView.getContext(), 5);
    }
    // 使用 Glide 加载圆角图片的方法如下：
    RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(cornerRadius));
    Glide.with(helper.itemView.getContext())
        .load(item.getCoverUrl())
        .apply(options)
        .into((ImageView)helper.getView(R.id.iv_bg));
  }
}
