package com.example.df.zhiyun.cache;

import com.example.df.zhiyun.mvp.model.entity.SilenceWord;

import java.util.List;

/**
 * The words of the dictation in progress, shared by its pages (null when none).
 */
public class SilenceWordCache {
    private static List<SilenceWord> silenceWords;

    public static void setSilenceWords(List<SilenceWord> list) {
        silenceWords = list;
    }

    public static List<SilenceWord> getSilenceWords() {
        return silenceWords;
    }
}
