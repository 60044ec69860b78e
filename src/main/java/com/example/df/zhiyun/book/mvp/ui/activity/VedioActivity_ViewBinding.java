/*
 * Binds the single PLVideoView of VedioActivity's layout to mVideoView, and clears that field on
 * unbind.
 */
package com.example.df.zhiyun.book.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dfjg.ttd.R;
import com.pili.pldroid.player.widget.PLVideoView;

public class VedioActivity_ViewBinding implements Unbinder {
  private VedioActivity target;

  @UiThread
  public VedioActivity_ViewBinding(VedioActivity target, View source) {
    this.target = target;

    // Fails if the layout has no PLVideoView with this id or the view has another type.
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.PLVideoView, "field 'mVideoView'", PLVideoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VedioActivity target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoView = null;
  }
}
