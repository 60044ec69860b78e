/*
 * Looks up the four required views of OralExerActivity from a source view and assigns them to its
 * package-visible fields. unbind nulls them and throws if it is called a second time.
 */
package com.example.df.zhiyun.oral.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dfjg.ttd.R;

public class OralExerActivity_ViewBinding implements Unbinder {
  private OralExerActivity target;

  @UiThread
  public OralExerActivity_ViewBinding(OralExerActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_oral_excer, "field 'recyclerView'", RecyclerView.class);
    target.ivSound = Utils.findRequiredViewAsType(source, R.id.iv_sound, "field 'ivSound'", ImageView.class);
    target.flVoice = Utils.findRequiredViewAsType(source, R.id.fl_voice, "field 'flVoice'", FrameLayout.class);
    target.tvStop = Utils.findRequiredViewAsType(source, R.id.tv_stop, "field 'tvStop'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OralExerActivity target = this.target;
    // Clearing target first makes any later unbind fail fast instead of nulling fields on a reused
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.ivSound = null;
    target.flVoice = null;
    target.tvStop = null;
  }
}
