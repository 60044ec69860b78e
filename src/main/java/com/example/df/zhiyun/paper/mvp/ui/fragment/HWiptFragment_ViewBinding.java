/*
 * Binds eight view fields of an HWiptFragment to views looked up by id inside a given root view,
 * and clears them again. The constructor finds each view and casts it to the field's type. unbind
 * nulls the same fields and succeeds only once; afterwards this binding holds no fragment.
 */
package com.example.df.zhiyun.paper.mvp.ui.fragment;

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

public class HWiptFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null means the bindings are already cleared.
   */
  private HWiptFragment target;

  @UiThread
  public HWiptFragment_ViewBinding(HWiptFragment target, View source) {
    this.target = target;

    // Throws if the id is absent from source or the view has another type; the quoted field name
    // is used in that error message.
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
    HWiptFragment target = this.target;
    // A second unbind call stops here with an exception rather than repeating silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment no longer references any of these views.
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
