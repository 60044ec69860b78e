/*
 * A modal dialog is built from a layout resource, and its two buttons are wired in the
 * constructor, so a caller only has to construct it and call show().
 */
package com.example.df.zhiyun.mvp.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.dfjg.ttd.R;
import com.example.df.zhiyun.pay.mvp.ui.activity.PayCenterActivity;
import com.jess.arms.utils.ArmsUtils;

/**
 * Tells the user that the feature must be bought first: "去充值" opens the pay centre, "取消"
 * closes the dialog.
 */
public class ChargeDialog extends Dialog {

    public ChargeDialog(Context context) {
        // The dialog theme comes from the app's style resource. setContentView must run before the
        // findViewById calls below, which look only inside this content.
        super(context, R.style.CcommonDialogTheme);
        setContentView(R.layout.view_charge_dialog);
        findViewById(R.id.tv_not_agreed).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_agreed).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first closes the dialog before the pay centre starts, so it is not
                // still showing when the user comes back.
                dismiss();
                ArmsUtils.startActivity(PayCenterActivity.class);
            }
        });
    }
}
