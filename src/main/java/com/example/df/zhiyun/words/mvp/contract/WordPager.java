package com.example.df.zhiyun.words.mvp.contract;

/**
 * The dictation screen as its word pages see it: move to the next / previous word, and drop the
 * running recitation.
 */
public interface WordPager {
    void nextPage();

    void previousPage();

    void resetSilence();
}
