package com.example.df.zhiyun.common.mvp.ui.widget;

public class GallaryDialog extends android.app.Dialog {
 public GallaryDialog(android.app.Activity a, int i, java.util.List<String> l){super(a);}
 android.widget.TextView tvIndicator; android.widget.ImageView ivSave; android.support.v4.view.ViewPager vp; android.widget.ImageView iBtnBack;
}
