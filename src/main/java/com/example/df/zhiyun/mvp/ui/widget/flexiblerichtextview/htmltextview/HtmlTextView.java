package com.example.df.zhiyun.mvp.ui.widget.flexiblerichtextview.htmltextview;

public class HtmlTextView extends android.support.v7.widget.AppCompatTextView {
 public HtmlTextView(android.content.Context c){super(c);}
}
