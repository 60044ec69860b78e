// Replacement for Android-PickerView (com.bigkoo.pickerview), which no registry serves: only the members the app calls,
// written from its callers: a bottom dialog holding the picker's content.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

public abstract class BasePickerView {
    protected final Context context;
    protected Dialog dialog;
    protected boolean cancelable = true;

    protected BasePickerView(Context context) {
        this.context = context;
    }

    protected void setContent(View content) {
        dialog = new Dialog(context);
        dialog.setCancelable(cancelable);
        dialog.setContentView(content);
        Window w = dialog.getWindow();
        if (w != null) {
            w.setGravity(Gravity.BOTTOM);
            w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }
}
