// Stand-in for ProgressManager (me.jessyan.progressmanager), not served by any registry: receives the download progress of one url, on the main thread.
package me.jessyan.progressmanager;

import me.jessyan.progressmanager.body.ProgressInfo;

public interface ProgressListener {
    void onProgress(ProgressInfo progressInfo);

    void onError(long id, Exception e);
}
