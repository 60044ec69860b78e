package com.example.df.zhiyun.mvp.model.entity;

/**
 * A recitation or listening text: its title, the PDF of the text and the audio read aloud.
 */
public class Recite {
    private String title;
    private String pdfUrl;
    private String hearingUrl;

    public String getTitle() {
        return title;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }

    public String getHearingUrl() {
        return hearingUrl;
    }
}
