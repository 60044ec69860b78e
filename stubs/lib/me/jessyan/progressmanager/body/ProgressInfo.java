// Stand-in for ProgressManager (me.jessyan.progressmanager), not served by any registry: the state of one transfer;
// the same object is updated while the body is read.
package me.jessyan.progressmanager.body;

public class ProgressInfo {
    private final long id;
    private volatile long contentLength;
    private volatile long currentBytes;
    private volatile boolean finish;

    public ProgressInfo(long id) {
        this.id = id;
    }

    /** Identifies the transfer; a later transfer of the same url has a larger id. */
    public long getId() {
        return id;
    }

    /** Percent read so far, 0..100; -1 when the length is unknown. */
    public int getPercent() {
        if (finish) {
            return 100;
        }
        if (contentLength <= 0) {
            return -1;
        }
        return (int) (currentBytes * 100 / contentLength);
    }

    public boolean isFinish() {
        return finish;
    }

    void setContentLength(long contentLength) {
        this.contentLength = contentLength;
    }

    void setCurrentBytes(long currentBytes) {
        this.currentBytes = currentBytes;
    }

    void setFinish(boolean finish) {
        this.finish = finish;
    }
}
