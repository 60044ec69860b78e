// Stand-in for ProgressManager (me.jessyan.progressmanager), not served by any registry: a network interceptor that
// wraps the body of each response whose url has listeners, so that reading it reports download progress.
package me.jessyan.progressmanager;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import me.jessyan.progressmanager.body.ProgressResponseBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;

/**
 * This stub reports download progress only; the library also reports upload progress through
 * request listeners, which this stub lacks.
 */
public final class ProgressManager {
    private static final int REFRESH_TIME_MS = 150;
    private static volatile ProgressManager sInstance;

    /** url (as OkHttp writes it) → listeners, held weakly so a finished screen is not kept alive. */
    private final Map<String, List<WeakReference<ProgressListener>>> mResponseListeners = new HashMap<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Interceptor mInterceptor = chain -> wrapResponseBody(chain.proceed(chain.request()));

    private ProgressManager() {
    }

    public static ProgressManager getInstance() {
        if (sInstance == null) {
            synchronized (ProgressManager.class) {
                if (sInstance == null) {
                    sInstance = new ProgressManager();
                }
            }
        }
        return sInstance;
    }

    /** Adds the progress interceptor to the client being built. */
    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        if (builder == null) {
            throw new NullPointerException("builder can not be null");
        }
        return builder.addNetworkInterceptor(mInterceptor);
    }

    /** Reports the download progress of every later response from this url to the listener. */
    public void addResponseListener(String url, ProgressListener listener) {
        if (url == null || listener == null) {
            throw new NullPointerException("url and listener can not be null");
        }
        String key = normalize(url);
        synchronized (mResponseListeners) {
            List<WeakReference<ProgressListener>> list = mResponseListeners.get(key);
            if (list == null) {
                list = new ArrayList<>();
                mResponseListeners.put(key, list);
            }
            for (WeakReference<ProgressListener> ref : list) {
                if (ref.get() == listener) {
                    return;
                }
            }
            list.add(new WeakReference<>(listener));
        }
    }

    /**
     * Unlike the library, which hands a url's listeners on to the Location of a redirect response,
     * this stub treats a redirect like any other response, so the redirected request reports only
     * to listeners registered for its own url.
     */
    Response wrapResponseBody(Response response) {
        if (response.body() == null) {
            return response;
        }
        List<ProgressListener> listeners = listenersFor(response.request().url().toString());
        if (listeners.isEmpty()) {
            return response;
        }
        return response.newBuilder()
                .body(new ProgressResponseBody(mHandler, response.body(), listeners, REFRESH_TIME_MS))
                .build();
    }

    private List<ProgressListener> listenersFor(String url) {
        List<ProgressListener> result = new ArrayList<>();
        synchronized (mResponseListeners) {
            List<WeakReference<ProgressListener>> list = mResponseListeners.get(normalize(url));
            if (list == null) {
                return result;
            }
            for (Iterator<WeakReference<ProgressListener>> it = list.iterator(); it.hasNext(); ) {
                ProgressListener l = it.next().get();
                if (l == null) {
                    it.remove();
                } else {
                    result.add(l);
                }
            }
        }
        return result;
    }

    private static String normalize(String url) {
        HttpUrl parsed = HttpUrl.parse(url);
        return parsed != null ? parsed.toString() : url;
    }
}
