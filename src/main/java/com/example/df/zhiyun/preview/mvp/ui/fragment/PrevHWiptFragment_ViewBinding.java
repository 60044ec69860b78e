/*
 * Connects a PrevHWiptFragment to its inflated layout through the butterknife Unbinder contract.
 * The constructor finds each required view in the source hierarchy by id, casts it to the field's
 * type and assigns it to the fragment's package-visible field. unbind later clears the same eight
 * fields so the fragment no longer holds the views.
 */
package com.example.df.zhiyun.preview.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dfjg.ttd.R;
import com.example.df.zhiyun.mvp.ui.widget.flexiblerichtextview.htmltextview.HtmlTextView;

public class PrevHWiptFragment_ViewBinding implements Unbinder {
    private PrevHWiptFragment target;

    @UiThread
    public PrevHWiptFragment_ViewBinding(PrevHWiptFragment target, View source) {
        this.target = target;

        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_input_content, "field 'tvContent'", HtmlTextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_input, "field 'recyclerView'", RecyclerView.class);
        target.tvSteam = Utils.findRequiredViewAsType(source, R.id.tv_steam, "field 'tvSteam'", HtmlTextView.class);
        target.editText = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'editText'", EditText.class);
        target.llAudio = Utils.findRequiredViewAsType(source, R.id.ll_audio, "field 'llAudio'", LinearLayout.class);
        target.tvCurrentTime = Utils.findRequiredViewAsType(source, R.id.tv_currTime, "field 'tvCurrentTime'", TextView.class);
        target.sbProgress = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'sbProgress'", SeekBar.class);
        target.ibPlay = Utils.findRequiredViewAsType(source, R.id.ib_play, "field 'ibPlay'", ImageButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PrevHWiptFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing this.target before the fields means a second call hits the null check above and
        // throws instead of running twice.
        this.target = null;

        target.tvContent = null;
        target.recyclerView = null;
        target.tvSteam = null;
        target.editText = null;
        target.llAudio = null;
        target.tvCurrentTime = null;
        target.sbProgress = null;
        target.ibPlay = null;
    }
}
