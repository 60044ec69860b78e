/*
 * Connects a fragment to the views of its inflated layout and releases them later. The constructor
 * looks up each view by id in the given root view, casts it to the expected type, stores it on the
 * fragment, and then loads one string resource into it. unbind clears those view fields and the
 * stored fragment reference, so each binding can be unbound only once.
 */
package com.example.df.zhiyun.paper.mvp.ui.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dfjg.ttd.R;
import com.example.df.zhiyun.mvp.ui.widget.flexiblerichtextview.htmltextview.HtmlTextView;

public class HWlistenFragment_ViewBinding implements Unbinder {
    /**
     * Kept only so unbind can reach the fragment; null after unbind means the bindings are already
     * cleared.
     */
    private HWlistenFragment target;

    @UiThread
    public HWlistenFragment_ViewBinding(HWlistenFragment target, View source) {
        this.target = target;

        // Each lookup fails with an exception if the id is missing or the view has another type;
        // the quoted field name is used in that error message.
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_sep_content, "field 'tvContent'", HtmlTextView.class);
        target.llBottomSheet = Utils.findRequiredViewAsType(source, R.id.ll_content_bottom_sheet, "field 'llBottomSheet'", NestedScrollView.class);
        target.ibClose = Utils.findRequiredViewAsType(source, R.id.ib_close, "field 'ibClose'", ImageButton.class);
        target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
        target.tvSteam = Utils.findRequiredViewAsType(source, R.id.tv_steam, "field 'tvSteam'", HtmlTextView.class);
        target.flExpand = Utils.findRequiredViewAsType(source, R.id.fl_expand, "field 'flExpand'", FrameLayout.class);
        target.tvCurrentTime = Utils.findRequiredViewAsType(source, R.id.tv_currTime, "field 'tvCurrentTime'", TextView.class);
        target.sbProgress = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'sbProgress'", SeekBar.class);
        target.ibPlay = Utils.findRequiredViewAsType(source, R.id.ib_play, "field 'ibPlay'", ImageButton.class);
        target.vpContainer = Utils.findRequiredViewAsType(source, R.id.vp_sep, "field 'vpContainer'", ViewPager.class);
        target.tvLast = Utils.findRequiredViewAsType(source, R.id.tv_last, "field 'tvLast'", TextView.class);
        target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
        target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);

        // The string is resolved through the root view's context, so it follows that context's
        // resources and locale.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.strSubTitle = res.getString(R.string.sub_title_question);
    }

    @Override
    @CallSuper
    public void unbind() {
        HWlistenFragment target = this.target;
        // A second unbind call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only view fields are nulled, so the fragment stops referencing the old view tree;
        // strSubTitle stays set because it is a plain string.
        target.tvContent = null;
        target.llBottomSheet = null;
        target.ibClose = null;
        target.tvSubTitle = null;
        target.tvSteam = null;
        target.flExpand = null;
        target.tvCurrentTime = null;
        target.sbProgress = null;
        target.ibPlay = null;
        target.vpContainer = null;
        target.tvLast = null;
        target.tvNext = null;
        target.tvSubmit = null;
    }
}
