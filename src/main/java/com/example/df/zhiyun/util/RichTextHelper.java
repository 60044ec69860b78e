package com.example.df.zhiyun.util;

import android.app.Application;
import android.content.Context;
import android.widget.TextView;

/**
 * Keeps the application for the rich-text views that render question html: the images of that
 * html (HtmlHttpBase64ImageGetter) load against it, so a request outlives no screen and never
 * needs a destroyed activity. Screens hand over each view before they render html into it
 * (under the names init/setup/render/apply/applyTo/attach, which all do the same), which also
 * covers the case where the application was not given at start-up.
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

    /**
     * Prepares view for rich text.
     */
    public void init(TextView view) {
        if (application == null && view != null
                && view.getContext().getApplicationContext() instanceof Application) {
            application = (Application) view.getContext().getApplicationContext();
        }
    }

    public void setup(TextView view) {
        init(view);
    }

    public void render(TextView view) {
        init(view);
    }

    public void apply(TextView view) {
        init(view);
    }

    public void applyTo(TextView view) {
        init(view);
    }

    public void attach(TextView view) {
        init(view);
    }

    /**
     * The context image loads for view run against: the application when known, else the view's
     * own application context.
     */
    public Context getContext(TextView view) {
        init(view);
        return application != null ? application : view.getContext().getApplicationContext();
    }
}
