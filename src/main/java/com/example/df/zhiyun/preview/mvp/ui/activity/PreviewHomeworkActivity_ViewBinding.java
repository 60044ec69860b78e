/*
 * Looks up PreviewHomeworkActivity's card icon, toolbar title, pager, index label and progress bar
 * under an inflated root, stores them in its fields and clears them again on unbind. Each lookup
 * fails at once if the id is missing or the view has another type, so the layout must carry all
 * five ids.
 */
package com.example.df.zhiyun.preview.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dfjg.ttd.R;

public class PreviewHomeworkActivity_ViewBinding implements Unbinder {
    private PreviewHomeworkActivity activity;

    @UiThread
    public PreviewHomeworkActivity_ViewBinding(PreviewHomeworkActivity activity, View view) {
        this.activity = activity;
        activity.ivCard = Utils.findRequiredViewAsType(view, R.id.iv_card, "field 'ivCard'", ImageView.class);
        activity.tvTitle = Utils.findRequiredViewAsType(view, R.id.toolbar_title, "field 'tvTitle'", TextView.class);
        // The pager bound here is the one that showQuestions, the page methods and
        // onSaveInstanceState all use.
        activity.vpContainer = Utils.findRequiredViewAsType(view, R.id.vp, "field 'vpContainer'", ViewPager.class);
        activity.tvIndex = Utils.findRequiredViewAsType(view, R.id.tv_index, "field 'tvIndex'", TextView.class);
        activity.pbIndex = Utils.findRequiredViewAsType(view, R.id.pb_index, "field 'pbIndex'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PreviewHomeworkActivity target = this.activity;
        // Unbinding twice throws, because the first call already dropped the activity reference.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.activity = null;
            target.ivCard = null;
            target.tvTitle = null;
            target.vpContainer = null;
            target.tvIndex = null;
            target.pbIndex = null;
        }
    }
}
