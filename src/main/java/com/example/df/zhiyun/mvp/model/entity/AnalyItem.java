/*
 * Plain data holder for one analysis entry: a display name, a URL and an integer sort key, each
 * read and written through accessors with no checks.
 */
package com.example.df.zhiyun.mvp.model.entity;

public class AnalyItem {

    private String analysisName;
    private String analysisUrl;
    /**
     * Order key only; nothing here sorts by it.
     */
    private int sort;

    public String getAnalysisName() {
        return analysisName;
    }

    public String getAnalysisUrl() {
        return analysisUrl;
    }

    public int getSort() {
        return sort;
    }

    public void setAnalysisName(String analysisName) {
        this.analysisName = analysisName;
    }

    public void setAnalysisUrl(String analysisUrl) {
        this.analysisUrl = analysisUrl;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
