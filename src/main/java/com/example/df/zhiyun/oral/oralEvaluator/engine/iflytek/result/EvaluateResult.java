package com.example.df.zhiyun.oral.oralEvaluator.engine.iflytek.result;

/**
 * What an iFlytek evaluation result says: whether the engine rejected the recording as no (or
 * unusable) speech, and its total score (English: 0 to 5).
 */
public class EvaluateResult {
    public boolean silent;
    public float score;
}
