/*
 * A builder collects a title, a message, button labels with their click listeners, and a text
 * colour, then turns them into an AlertDialog in builder(). Each setter returns the same object so
 * calls chain, and nothing reaches the dialog until builder() runs, so the order of setter calls
 * does not matter. A second call to a setter replaces the earlier value.
 */
package com.example.df.zhiyun.mvp.ui.widget;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

/**
 * Plain confirmation dialogs with a title, a message and two buttons.
 */
public class CommonDialog {

    public static class CommonDialogs {
        private final AlertDialog.Builder builder;
        private View.OnClickListener positive;
        private View.OnClickListener negative;
        private String positiveText;
        private String negativeText;

        /**
         * Zero means no colour was set, and the button keeps the theme's colour.
         */
        private int negativeColor;

        public CommonDialogs(Context context) {
            builder = new AlertDialog.Builder(context);
        }

        /**
         * Takes a string resource id, not text; setMessage does the same.
         */
        public CommonDialogs setTitle(int title) {
            builder.setTitle(title);
            return this;
        }

        public CommonDialogs setMessage(int message) {
            builder.setMessage(message);
            return this;
        }

        public CommonDialogs setPositiveButton(String text, View.OnClickListener listener) {
            positiveText = text;
            positive = listener;
            return this;
        }

        public CommonDialogs setNegativeButton(String text, View.OnClickListener listener) {
            negativeText = text;
            negative = listener;
            return this;
        }

        /** Colour resource of the negative button's text. */
        public CommonDialogs setNegativeButtonColor(int colorRes) {
            negativeColor = colorRes;
            return this;
        }

        /**
         * Each button closes the dialog, then hands its view to the listener given for it.
         */
        public Dialog builder() {
            AlertDialog dialog = builder.create();
            // The lambdas capture the dialog created above rather than using the DialogInterface
            // argument, so click() can look up the Button view by its which code.
            dialog.setButton(Dialog.BUTTON_POSITIVE, positiveText, (d, which) -> click(dialog, which, positive));
            dialog.setButton(Dialog.BUTTON_NEGATIVE, negativeText, (d, which) -> click(dialog, which, negative));
            if (negativeColor != 0) {
                // The colour is applied in the show listener because an AlertDialog creates its
                // buttons only when it is shown, and getButton returns null before that.
                dialog.setOnShowListener(d -> dialog.getButton(Dialog.BUTTON_NEGATIVE)
                        .setTextColor(android.support.v4.content.ContextCompat.getColor(dialog.getContext(), negativeColor)));
            }
            return dialog;
        }

        private void click(AlertDialog dialog, int which, View.OnClickListener listener) {
            // A button without a listener still closes the dialog and does nothing else.
            if (listener != null) {
                listener.onClick(dialog.getButton(which));
            }
        }
    }
}
