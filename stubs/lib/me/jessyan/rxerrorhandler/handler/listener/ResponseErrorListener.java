// Stand-in for RxErrorHandler (me.jessyan.rxerrorhandler), not served by any registry: the app's hook that turns any error of an Rx chain into a message.
package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

public interface ResponseErrorListener {
    /** A listener that ignores every error. */
    ResponseErrorListener EMPTY = (context, t) -> { };

    void handleResponseError(Context context, Throwable t);
}
