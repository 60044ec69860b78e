package com.example.df.zhiyun.oral.oralEvaluator;

import android.content.Context;

import java.util.Map;

/**
 * Implementations may take settings from their constructor options; the iflytek one ignores the
 * options passed to start and builds its engine once.
 */
public interface OralEvaluator {

    /**
     * 传入评分内容
     * @param evaluateContent 要评分的内容
     * @param options 参数设置
     */
    /*
    参数要求
    语种：LANGUAGE_TYPE 0：en_us 1：zh_cn (不传默认为 0) Integer
    评测类型：EVALUE_TYPE 0：音节评测 1：词语评测 2：句子评测 ( 不传默认为句子评测 ) Integer
    存储时长：STORAGE_EXPIRE_TIME (不传默认为 "0") String
     */
    void start(Context context, String evaluateContent, Map<String, Object> options);

    /**
     * 当前是否正在评分
     */
    boolean isEvaluating(Context context);

    /**
     * 停止录音
     */
    void stop(Context context);

    /**
     * 释放资源
     */
    void release(Context context);

    /**
     * 取消评测并停止录音
     */
    void cancel(Context context);
}
