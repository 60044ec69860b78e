// Stand-in for iFlytek MSC speech evaluation (com.iflytek.cloud, Msc.jar + libmsc.so), which no registry serves.
// PLAIN STAND-IN for an outside service: it does not contact iFlytek (SpeechEvaluator says what it records and how
// it scores); only the members the app calls.
package com.iflytek.cloud;

/** One evaluation result as the engine hands it over (ISE answers XML text). */
public class EvaluatorResult {
    private final String result;

    public EvaluatorResult(String result) {
        this.result = result;
    }

    public String getResultString() {
        return result;
    }
}
