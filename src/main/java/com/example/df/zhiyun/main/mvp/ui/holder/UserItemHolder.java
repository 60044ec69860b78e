/*
 * List row holder for a User whose avatar and name views are filled by ButterKnife through the
 * matching binding class.
 */
package com.example.df.zhiyun.main.mvp.ui.holder;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dfjg.ttd.R;
import com.example.df.zhiyun.mvp.model.entity.User;
import com.jess.arms.base.BaseHolder;

public class UserItemHolder extends BaseHolder<User>{

    @BindView(R.id.iv_avatar)
    ImageView mAvatar;
    @BindView(R.id.tv_name)
    TextView mName;
}
