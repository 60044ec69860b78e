/*
 * Shows a bottom-anchored text-input dialog with a title, an editable field, a close button and a
 * confirm button. An opaque extra object is handed back unchanged to either callback. Text given
 * to setText is stored for onCreate and also written into the field once the field exists, so it
 * can be preset before or after show. Confirm reports the field's current text along with the
 * extra. Both buttons dismiss before calling back.
 */
package com.example.df.zhiyun.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.ActionBar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.dfjg.ttd.R;

public class InputDialog extends Dialog {

    private String title;
    private InputCallback listener;
    private String text;
    /**
     * Caller data this class never reads, only returns through the callbacks; null unless setExtra
     * was called.
     */
    private Object extra;
    /**
     * Null until onCreate runs, which is why setText checks it.
     */
    private EditText etText;

    public InputDialog(@NonNull Context context , String title , InputCallback listener) {
        super(context, R.style.CcommonDialogTheme);
        this.title = title;
        this.listener = listener;
    }

    public void setExtra(Object obj){
        this.extra = obj;
    }

    /**
     * User edits in the field are not copied back here, so this value can differ from what is on
     * screen.
     */
    public void setText(String text){
        this.text = text;
        if (etText !=null){
            etText.setText(text);
        }
    }

    /**
     * Same as setText (the name ClsMemberActivity calls it by).
     */
    public void setText2(String text) {
        setText(text);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_input_dialog, null);
        etText = view.findViewById(R.id.et_content);
        // Applies any text that setText stored before the view existed.
        etText.setText(text);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        tvTitle.setText(title);
        ImageButton ibtnClose = view.findViewById(R.id.ibtn_close);
        ibtnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener !=null){
                    // closing only passes the extra back, without the entered text
                    listener.onConfirm(extra);
                }
            }
        });
        Button btnSure = view.findViewById(R.id.btn_sure);
        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener !=null){
                    // Reads the field at tap time, so the text includes the user's edits rather
                    // than the preset value.
                    listener.onConfirmWithText(etText.getText().toString(),extra);
                }
            }
        });
        setCancelable(true);
        // The full-width content, bottom gravity and MATCH_PARENT window layout together stretch
        // the dialog across the bottom of the screen.
        addContentView(view, new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT));
        getWindow().setWindowAnimations(R.style.BottomDialogInAndOutAnim);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * The close button maps to onConfirm and the confirm button to onConfirmWithText; any other
     * dismissal calls neither.
     */
    public interface InputCallback{
        void onConfirm(Object extra);
        void onConfirmWithText(String text,Object extra);
    }
}
