/*
 * Builds a dialog that asks for a class name and returns it without showing it, so the caller must
 * call show(). Confirm rejects empty input with a toast and leaves the dialog open. Otherwise it
 * hands the text to the callback, clears the field and dismisses, so the same Dialog can be shown
 * again blank. Cancel only dismisses and keeps any typed text.
 */
package com.example.df.zhiyun.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.dfjg.ttd.R;

public class ClassNameDialog {

    /**
     * Each call inflates a fresh view, so separate dialogs never share input.
     */
    static public Dialog create(Context context, ClassNameCallback callback){
        Dialog dialog = new Dialog(context,R.style.CcommonDialogTheme);
        View view = LayoutInflater.from(context).inflate(R.layout.view_make_cls_dialog, null);
        TextView tvAgreed = view.findViewById(R.id.tv_agreed);
        TextView tvNotAgreed = view.findViewById(R.id.tv_not_agreed);
        EditText etName = view.findViewById(R.id.et_cls_name);

        tvAgreed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only zero-length text is rejected, so a name of a single space passes and
                // reaches the callback.
                if (TextUtils.isEmpty(etName.getText().toString())){
                    Toast.makeText(context, "名字不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                // without a callback the dialog stays open
                if (callback ==null){
                    return;
                }
                callback.onNameEntered(etName.getText().toString());
                // Cleared only on a successful confirm; the cancel path keeps the typed text for
                // the next show.
                etName.setText("");
                dialog.dismiss();
            }
        });
        tvNotAgreed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // The back key can also close the dialog, and that path does not call the callback.
        dialog.setCancelable(true);
        dialog.addContentView(view, new ActionBar.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT));
        return dialog;
    }

    public interface ClassNameCallback{
        void onNameEntered(String name);
    }
}
