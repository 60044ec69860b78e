package com.example.df.zhiyun.mvp.ui.widget.flexiblerichtextview.htmltextview;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.text.Html;
import android.text.Spannable;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.util.AttributeSet;

/**
 * A TextView that shows html: question texts, options, answers and analyses arrive as html with
 * paragraphs, line breaks, styling and inline images (see HtmlHttpBase64ImageGetter). Trailing
 * blank lines that paragraphs leave behind are cut off, and links become clickable.
 */
public class HtmlTextView extends AppCompatTextView {

    public HtmlTextView(Context context) {
        super(context);
    }

    public HtmlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HtmlTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Renders html into this view. Images (img src) are asked from imageGetter; without one they
     * are left out.
     */
    public void setHtml(@NonNull String html, @Nullable Html.ImageGetter imageGetter) {
        Spanned spanned = Html.fromHtml(html, imageGetter, null);
        CharSequence text = trimTrailingWhitespace(spanned);
        if (text instanceof Spannable
                && ((Spannable) text).getSpans(0, text.length(), URLSpan.class).length > 0) {
            setMovementMethod(LinkMovementMethod.getInstance());
        }
        setText(text);
    }

    private static CharSequence trimTrailingWhitespace(CharSequence text) {
        if (text == null) {
            return "";
        }
        int end = text.length();
        while (end > 0 && Character.isWhitespace(text.charAt(end - 1))) {
            end--;
        }
        return text.subSequence(0, end);
    }
}
