// Stand-in for iFlytek MSC speech evaluation (com.iflytek.cloud, Msc.jar + libmsc.so), which no registry serves.
// PLAIN STAND-IN for an outside service: it does not contact iFlytek (SpeechEvaluator says what it records and how
// it scores); only the members the app calls.
package com.iflytek.cloud;

public class SpeechError extends Exception {
    private final int errorCode;
    private final String description;

    public SpeechError(int errorCode, String description) {
        super(description);
        this.errorCode = errorCode;
        this.description = description;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorDescription() {
        return description;
    }
}
