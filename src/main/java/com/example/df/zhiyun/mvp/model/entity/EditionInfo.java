/*
 * Describes one edition by its version text, download url and an int fresh code, with getters and
 * setters only.
 */
package com.example.df.zhiyun.mvp.model.entity;

public class EditionInfo {

    private String downloadUrl;
    private int fresh;
    /**
     * Version is a string, so comparing two versions is left to the caller.
     */
    private String version;

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public int getFresh() {
        return fresh;
    }

    public String getVersion() {
        return version;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setFresh(int fresh) {
        this.fresh = fresh;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
