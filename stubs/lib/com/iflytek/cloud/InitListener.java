// Stand-in for iFlytek MSC speech evaluation (com.iflytek.cloud, Msc.jar + libmsc.so), which no registry serves.
// PLAIN STAND-IN for an outside service: it does not contact iFlytek (SpeechEvaluator says what it records and how
// it scores); only the members the app calls.
package com.iflytek.cloud;

public interface InitListener {
    /** code 0 = ready. */
    void onInit(int code);
}
