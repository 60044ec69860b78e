// PLAIN STAND-IN for an outside service (iFlytek MSC speech evaluation, Msc.jar + libmsc.so, not served by any
// registry): it does not contact iFlytek and cannot hear or score speech.
// An evaluation error: a code and a description.
package com.iflytek.cloud;

public class SpeechError extends Exception {
    private final int errorCode;

    public SpeechError(int errorCode, String description) {
        super(description);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorDescription() {
        return getMessage();
    }
}
