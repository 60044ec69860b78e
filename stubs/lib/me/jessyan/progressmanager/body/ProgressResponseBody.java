// Stand-in for ProgressManager (me.jessyan.progressmanager), not served by any registry: wraps a response body and
// reports the bytes read to the listeners on the main thread (at most every refreshTime ms, and at the end).
package me.jessyan.progressmanager.body;

import android.os.Handler;
import android.os.SystemClock;

import java.io.IOException;
import java.util.List;

import me.jessyan.progressmanager.ProgressListener;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

/**
 * Unlike the library's body, this stub tracks only the bytes read, the length and whether the
 * transfer finished; it computes no speed and no bytes per interval.
 */
public class ProgressResponseBody extends ResponseBody {
    private final Handler mHandler;
    private final ResponseBody mDelegate;
    private final List<ProgressListener> mListeners;
    private final int mRefreshTime;
    private final ProgressInfo mProgressInfo;
    private BufferedSource mBufferedSource;

    public ProgressResponseBody(Handler handler, ResponseBody responseBody, List<ProgressListener> listeners, int refreshTime) {
        this.mHandler = handler;
        this.mDelegate = responseBody;
        this.mListeners = listeners;
        this.mRefreshTime = refreshTime;
        this.mProgressInfo = new ProgressInfo(System.nanoTime());
        this.mProgressInfo.setContentLength(responseBody.contentLength());
    }

    @Override
    public MediaType contentType() {
        return mDelegate.contentType();
    }

    @Override
    public long contentLength() {
        return mDelegate.contentLength();
    }

    @Override
    public BufferedSource source() {
        if (mBufferedSource == null) {
            mBufferedSource = Okio.buffer(new ForwardingSource(mDelegate.source()) {
                private long totalBytesRead;
                private long lastRefresh;

                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    long read;
                    try {
                        read = super.read(sink, byteCount);
                    } catch (IOException e) {
                        notifyError(e);
                        throw e;
                    }
                    if (read != -1) {
                        totalBytesRead += read;
                        mProgressInfo.setCurrentBytes(totalBytesRead);
                    }
                    boolean done = read == -1 || (contentLength() > 0 && totalBytesRead >= contentLength());
                    long now = SystemClock.elapsedRealtime();
                    if (done && !mProgressInfo.isFinish()) {
                        mProgressInfo.setFinish(true);
                        notifyProgress();
                    } else if (!done && now - lastRefresh >= mRefreshTime) {
                        lastRefresh = now;
                        notifyProgress();
                    }
                    return read;
                }
            });
        }
        return mBufferedSource;
    }

    private void notifyProgress() {
        for (final ProgressListener listener : mListeners) {
            mHandler.post(() -> listener.onProgress(mProgressInfo));
        }
    }

    private void notifyError(final Exception e) {
        final long id = mProgressInfo.getId();
        for (final ProgressListener listener : mListeners) {
            mHandler.post(() -> listener.onError(id, e));
        }
    }
}
