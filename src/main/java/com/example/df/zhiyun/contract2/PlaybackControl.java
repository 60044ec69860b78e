package com.example.df.zhiyun.contract2;

/**
 * Stop plus two separate state flags. This interface has no start method.
 */
public interface PlaybackControl {
    void stop();

    boolean isPlaying();

    boolean isReady();

    /** Whether the pages may show answers and analyses (the analysis screen answers). */
    default boolean isShowAnalysis() {
        return false;
    }

    /** A page asks to buy the analyses. */
    default void buy() {
    }

    /** The preview pages' names for the same two: may the analyses show, and buy them. */
    default boolean canShowAnalysis() {
        return isShowAnalysis();
    }

    default void purchase() {
        buy();
    }
}
