package com.example.df.zhiyun.oral.oralEvaluator;

/**
 * Receives CODE_SUCCESS, or CODE_FAILED for any nonzero engine init code.
 */
public interface InitCallback {
    /**
     * 引擎初始化完成
     * @param code  状态码，参考 OralEvaluateError
     */
    void onInit(int code);
}
