package com.example.df.zhiyun.mvp.ui.widget;

public class HtmlHttpBase64ImageGetter implements android.text.Html.ImageGetter {
 public HtmlHttpBase64ImageGetter(com.example.df.zhiyun.mvp.ui.widget.flexiblerichtextview.htmltextview.HtmlTextView v, String s, boolean b){}
 public android.graphics.drawable.Drawable getDrawable(String s){return null;}
}
