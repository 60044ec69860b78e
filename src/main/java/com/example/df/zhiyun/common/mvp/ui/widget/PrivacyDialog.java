/*
 * Runs a two-step consent flow for the privacy agreement and records consent in a stored integer
 * flag. checkAgreement skips the dialogs when the flag under "showPrivacity" is 1 and reports
 * agreement at once; otherwise it shows a first dialog that cannot be cancelled, whose text links
 * to the protocol screen. Declining there opens a second, cancelable dialog, and its use button
 * counts as agreeing. Both dialogs are built on first show and then reused, and one click handler
 * serves all three buttons, writing the flag only after an agreement.
 */
package com.example.df.zhiyun.common.mvp.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.app.ActionBar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dfjg.ttd.R;
import com.example.df.zhiyun.setting.mvp.ui.activity.PrivatyProtocolActivity;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;

public class PrivacyDialog implements View.OnClickListener {
    /**
     * Used to inflate both layouts, read the link color and read and write the consent flag.
     */
    private Context context;

    public interface OnAgreeListener {
        /**
         * Every call in this class passes true.
         */
        void onAgreed(boolean after);
    }

    /**
     * May be null; each call site checks before notifying.
     */
    OnAgreeListener listener;

    public PrivacyDialog(Context context, OnAgreeListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Created on first show and reused afterwards, so later shows keep the same views and click
     * listeners.
     */
    Dialog privacyDialog;
    Dialog finalAgreeDialog;

    private void showFinalAgreeDialog() {
        if (finalAgreeDialog == null) {
            View viewFinalAgreeDialog = LayoutInflater.from(context).inflate(R.layout.view_final_agree_dialog, null);
            TextView tvUse = viewFinalAgreeDialog.findViewById(R.id.tv_use);
            tvUse.setOnClickListener(this);
            finalAgreeDialog = new Dialog(context, R.style.CcommonDialogTheme);
            // Cancelable, unlike the first dialog: backing out closes it with no callback and no
            // flag write, so the next checkAgreement starts again with the first dialog.
            finalAgreeDialog.setCancelable(true);
            finalAgreeDialog.addContentView(viewFinalAgreeDialog, new ActionBar.LayoutParams(
                    ActionBar.LayoutParams.WRAP_CONTENT,
                    ActionBar.LayoutParams.WRAP_CONTENT));
        }
        finalAgreeDialog.dismiss();
        finalAgreeDialog.show();
    }

    /**
     * Closes whichever dialog is open; either may not have been built yet, hence the null checks.
     * No listener is called and the flag is left unchanged.
     */
    public void dismissDialogs() {
        if (privacyDialog != null && privacyDialog.isShowing())
            privacyDialog.dismiss();

        if (finalAgreeDialog != null && finalAgreeDialog.isShowing())
            finalAgreeDialog.dismiss();
    }

    /**
     * With the flag equal to 1 the listener is notified and nothing is shown; any other stored
     * value shows the first dialog.
     */
    public void checkAgreement() {
        if (DataHelper.getIntergerSF(context, "showPrivacity") == 1) {
            if (listener != null)
                listener.onAgreed(true);
        } else
            showPrivacyDialog();
    }

    public void showPrivacyDialog() {
        if (privacyDialog == null) {
            View viewPrivacity = LayoutInflater.from(context).inflate(R.layout.view_privacity_dialog, null);

            TextView tvNotAgree = viewPrivacity.findViewById(R.id.tv_not_agreed);
            TextView tvAgree = viewPrivacity.findViewById(R.id.tv_agreed);

            tvNotAgree.setOnClickListener(this);
            tvAgree.setOnClickListener(this);

            TextView tvProtocal = viewPrivacity.findViewById(R.id.tv_protocal);
            SpannableString spannableString = new SpannableString("      欢迎使用“题题对”！我们非常重视您的个人信息和隐私保护，在您使用“题题对”应用之前，请仔细阅读《用户协议与隐私政策》，并充分理解相关条款，以帮助您了解维护自己隐私权的方式。\n" +
                    "\n" +
                    "      如您同意此政策，请点击同意并使用我们的产品和服务，我们将尽全力保护您的个人信息安全。");
            // Opens the protocol screen when the linked range is tapped, and draws that range
            // orange without an underline instead of the default link style.
            ClickableSpan privateClickable = new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    ArmsUtils.startActivity(PrivatyProtocolActivity.class);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(context.getResources().getColor(R.color.orange));
                    ds.setUnderlineText(false);
                }
            };
            // Link over the bracketed agreement title in the text
            spannableString.setSpan(privateClickable, 53, 64, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tvProtocal.setText(spannableString);
            // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
            tvProtocal.setMovementMethod(LinkMovementMethod.getInstance());


            privacyDialog = new Dialog(context, R.style.CcommonDialogTheme);
            // Back presses and outside taps cannot close it, so the user must choose agree or
            // decline.
            privacyDialog.setCancelable(false);
            privacyDialog.addContentView(viewPrivacity, new ActionBar.LayoutParams(
                    ActionBar.LayoutParams.WRAP_CONTENT,
                    ActionBar.LayoutParams.WRAP_CONTENT));
        }
        privacyDialog.show();
    }

    @Override
    public void onClick(View v) {
        // Agree and use both close their dialog, notify the listener and break to the flag write;
        // decline returns early so no flag is stored, and any other id is ignored.
        switch (v.getId()) {
            case R.id.tv_agreed:
                if (privacyDialog != null)
                    privacyDialog.dismiss();
                if (listener != null)
                    listener.onAgreed(true);
                break;
            case R.id.tv_not_agreed:
                if (privacyDialog != null)
                    privacyDialog.dismiss();
                // Declining leads to the second dialog rather than a refusal callback; the
                // listener hears nothing here.
                showFinalAgreeDialog();
                return;
            case R.id.tv_use:
                if (finalAgreeDialog != null)
                    finalAgreeDialog.dismiss();
                if (listener != null)
                    listener.onAgreed(true);
                break;
            default:
                return;
        }

        // Reached only from the two agreement branches, so later checkAgreement calls skip the
        // dialogs.
        markPrivacyShown();
    }

    private void markPrivacyShown() {
        // Writes 1, the exact value checkAgreement tests for.
        DataHelper.setIntergerSF(context, "showPrivacity", 1);
    }
}
