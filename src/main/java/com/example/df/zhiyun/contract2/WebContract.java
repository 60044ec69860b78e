/*
 * Gives an implementer a WebView, restores saved Bundle state, and reports a URL.
 */
package com.example.df.zhiyun.contract2;

import android.os.Bundle;
import android.webkit.WebView;

public interface WebContract {
    void setWebView(WebView view);

    void restoreState(Bundle savedInstanceState);

    String getUrl();
}
