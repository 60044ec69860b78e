/*
 * Shows a two-button confirm dialog with the title and body text passed to the constructor. The
 * agree button reports the stored list position through onSelect, and the decline button reports
 * onCancel. Call setPosition before the user taps agree, because the click handler reads the field
 * only at tap time. Each button dismisses the dialog before it calls back, and with a null
 * callback a tap only closes the dialog.
 */
package com.example.df.zhiyun.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.ActionBar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dfjg.ttd.R;

public class BlackListDialog extends Dialog {

    private String title;
    private String content;
    private BlackListCallback listener;
    /**
     * -1 marks "no position set" and is passed unchanged to onSelect.
     */
    private int position = -1;

    public BlackListDialog(@NonNull Context context ,String title ,String content ,BlackListCallback listener) {
        super(context, R.style.CcommonDialogTheme);
        this.title = title;
        this.content = content;
        this.listener = listener;
    }

    /**
     * Works before or after show(); the latest value is the one reported.
     */
    public void setPosition(int position){
        this.position = position;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_black_list_dialog, null);
        // WRAP_CONTENT on both axes lets the dialog take the size of the inflated layout.
        addContentView(view, new ActionBar.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT));
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvContent = view.findViewById(R.id.tv_content);
        TextView tvNotAgreed = view.findViewById(R.id.tv_not_agreed);
        TextView tvAgreed = view.findViewById(R.id.tv_agreed);
        tvTitle.setText(title);
        tvContent.setText(content);
        tvNotAgreed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the dialog first and then notifies; with a null listener the tap only
                // closes it.
                dismiss();
                if (listener !=null){
                    listener.onCancel();
                }
            }
        });
        tvAgreed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener !=null){
                    // hands back the position set through setPosition, -1 if none was set
                    listener.onSelect(position);
                }
            }
        });
    }

    /**
     * Each button tap fires exactly one of these methods, and closing the dialog any other way
     * fires neither.
     */
    public interface BlackListCallback{
        void onSelect(int position);
        void onCancel();
    }
}
