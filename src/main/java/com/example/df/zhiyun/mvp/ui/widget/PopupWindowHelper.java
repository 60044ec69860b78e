package com.example.df.zhiyun.mvp.ui.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.utils.ArmsUtils;
import com.example.df.zhiyun.mvp.ui.widget.smartPopupWindow.SmartPopupWindow;

/**
 * Builds the app's drop-down popups.
 */
public class PopupWindowHelper {

    private PopupWindowHelper() {
    }

    /**
     * A popup listing the adapter's items one under another on a white rounded card; a tap on an
     * item goes to listener. Show it with SmartPopupWindow.showAtAnchorView(anchor, ...).
     */
    public static SmartPopupWindow getSpineWindow(View anchor, BaseQuickAdapter adapter, BaseQuickAdapter.OnItemClickListener listener) {
        Context context = anchor.getContext();
        RecyclerView list = new RecyclerView(context);
        list.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        list.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        GradientDrawable card = new GradientDrawable();
        card.setColor(0xFFFFFFFF);
        card.setCornerRadius(ArmsUtils.dip2px(context, 4));
        list.setBackground(card);
        int padding = ArmsUtils.dip2px(context, 4);
        list.setPadding(0, padding, 0, padding);
        adapter.setOnItemClickListener(listener);
        list.setAdapter(adapter);
        return new SmartPopupWindow(list);
    }
}
