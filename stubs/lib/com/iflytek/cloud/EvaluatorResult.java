// PLAIN STAND-IN for an outside service (iFlytek MSC speech evaluation, Msc.jar + libmsc.so, not served by any
// registry): it does not contact iFlytek and cannot hear or score speech.
// An evaluation result: the engine's XML text.
package com.iflytek.cloud;

public class EvaluatorResult {
    private final String resultString;

    public EvaluatorResult(String resultString) {
        this.resultString = resultString;
    }

    public String getResultString() {
        return resultString;
    }
}
