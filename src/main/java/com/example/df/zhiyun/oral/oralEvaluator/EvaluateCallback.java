package com.example.df.zhiyun.oral.oralEvaluator;

import java.util.Map;

/**
 * The iflytek implementation calls onResult once, with isLast true; score is the engine score
 * times 20 and url is the upload response.
 */
public interface EvaluateCallback {
    /**
     * 有结果
     * @param code  状态码，参考 OralEvaluateError
     * @param isLast 是否是最后一个
     * @param results key 		     value<br/>
     *                score      需要返回 Float 类型<br/>
     *                url   需要返回String
     */
    void onResult(int code, boolean isLast, Map<String, Object> results);

    /**
     * 评测出错
     */
    void onError(OralEvaluateError error);

    /**
     * 开始说话
     */
    void onBeginOfSpeech();

    /**
     * 录音和评分都停止
     */
    void onCancel();

    /**
     * 结束说话
     */
    void onEndOfSpeech();

    /**
     * 录音停止
     */
    void onStop();

    /**
     * 音量变化
     */
    void onVolumeChanged(int volume, byte[] bytes);
}
