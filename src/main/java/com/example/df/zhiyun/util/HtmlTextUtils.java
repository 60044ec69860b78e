package com.example.df.zhiyun.util;

import android.text.TextUtils;

import com.example.df.zhiyun.mvp.ui.widget.HtmlHttpBase64ImageGetter;
import com.example.df.zhiyun.mvp.ui.widget.flexiblerichtextview.htmltextview.HtmlTextView;

public class HtmlTextUtils {
    // Replaces the <TopicNumber> placeholder in the html with the topic number;
    // falls back to the topic number alone when the html is empty.
    public static String fillTopicNumber(String topicNumber, String htmlStr){


        StringBuilder begin = new StringBuilder();
        String placeholder = "<TopicNumber>";
        if (!TextUtils.isEmpty(htmlStr)) {
            // When the topic number is empty, the placeholder stays in the html unchanged.
            if (htmlStr.contains(placeholder) && !TextUtils.isEmpty(topicNumber)) {
                htmlStr = htmlStr.replace(placeholder, topicNumber);
                begin.append(htmlStr);
            } else {
                begin.append(htmlStr);
            }
        } else {
            // With both inputs empty the result is an empty string.
            if (!TextUtils.isEmpty(topicNumber)) {
                begin.append(topicNumber);
            }
        }
        return begin.toString();
    }

    public static void setHtmlContent(HtmlTextView htmlTextView, String html){
        if (html == null) {
            return;
        }
        // A null html leaves the view untouched. Each "&nbsp;" becomes a plain space and CRLF
        // pairs are dropped before rendering.
        String newText = html.replace("&nbsp;", " ").replace("\r\n", "");
        htmlTextView.setHtml(newText, new HtmlHttpBase64ImageGetter(htmlTextView, null, false));
    }
    public static void setHtmlWithLeadingSpace(HtmlTextView htmlTextView, String html){
        if (html == null) {
            return;
        }
        // The leading "&nbsp;" is added after the replacement, so it stays a non-breaking space.
        String newText = "&nbsp;" + html.replace("&nbsp;", " ").replace("\r\n", "");
        htmlTextView.setHtml(newText, new HtmlHttpBase64ImageGetter(htmlTextView, null, false));
    }

    /**
     * Same as fillTopicNumber (the name the machine screens call it by).
     */
    public static String formatQuestion(String topicNumber, String htmlStr) {
        return fillTopicNumber(topicNumber, htmlStr);
    }

    /**
     * Same as setHtmlContent (the name the machine screens call it by).
     */
    public static void setHtml(HtmlTextView htmlTextView, String html) {
        setHtmlContent(htmlTextView, html);
    }
}
