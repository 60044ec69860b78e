/*
 * Connects a PrevHWlistenFragment to its inflated layout through the butterknife Unbinder
 * contract. The constructor looks up each of the thirteen required views by id, casts it to the
 * field's declared type and stores it on the fragment. It then reads the subtitle format string
 * from the resources of the source view's context. unbind clears the thirteen view fields again
 * and leaves strSubTitle set.
 */
package com.example.df.zhiyun.preview.mvp.ui.fragment;

import android.content.Context;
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

public class PrevHWlistenFragment_ViewBinding implements Unbinder {
    private PrevHWlistenFragment target;

    @UiThread
    public PrevHWlistenFragment_ViewBinding(PrevHWlistenFragment target, View source) {
        this.target = target;

        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_sep_content, "field 'tvContent'", HtmlTextView.class);
        target.llBottomSheet = Utils.findRequiredViewAsType(source, R.id.ll_content_bottom_sheet, "field 'llBottomSheet'", NestedScrollView.class);
        target.ibClose = Utils.findRequiredViewAsType(source, R.id.ib_close, "field 'ibClose'", ImageButton.class);
        target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
        target.tvSteam = Utils.findRequiredViewAsType(source, R.id.tv_steam, "field 'tvSteam'", HtmlTextView.class);
        target.flExpand = Utils.findRequiredViewAsType(source, R.id.fl_expand, "field 'flExpand'", FrameLayout.class);
        target.tvCurrentTime = Utils.findRequiredViewAsType(source, R.id.tv_currTime, "field 'tvCurrentTime'", TextView.class);
        target.sbProgress = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'sbProgress'", SeekBar.class);
        target.ibPlay = Utils.findRequiredViewAsType(source, R.id.ib_play, "field 'ibPlay'", ImageButton.class);
        target.tvLast = Utils.findRequiredViewAsType(source, R.id.tv_last, "field 'tvLast'", TextView.class);
        target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
        target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        target.vpContainer = Utils.findRequiredViewAsType(source, R.id.vp_sep, "field 'vpContainer'", ViewPager.class);
        // The string is resolved through the source view's context, so it follows that context's
        // configuration, such as its locale.
        Context context = source.getContext();
        target.strSubTitle = context.getResources().getString(R.string.sub_title_question);
    }

    @Override
    @CallSuper
    public void unbind() {
        PrevHWlistenFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling this.target before the fields makes any later unbind throw at the check above.
        // The fields are then cleared so the fragment stops referencing the views.
        this.target = null;

        target.tvContent = null;
        target.llBottomSheet = null;
        target.ibClose = null;
        target.tvSubTitle = null;
        target.tvSteam = null;
        target.flExpand = null;
        target.tvCurrentTime = null;
        target.sbProgress = null;
        target.ibPlay = null;
        target.tvLast = null;
        target.tvNext = null;
        target.tvSubmit = null;
        target.vpContainer = null;
    }
}
