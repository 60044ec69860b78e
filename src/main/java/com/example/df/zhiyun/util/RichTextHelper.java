package com.example.df.zhiyun.util;

import android.app.Application;

/**
 * Keeps the application for the rich-text views that render question html.
 */
public class RichTextHelper {
    private static final RichTextHelper INSTANCE = new RichTextHelper();

    private Application application;

    public static RichTextHelper getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        this.application = application;
    }
}
