// Stand-in for iFlytek MSC speech evaluation (com.iflytek.cloud, Msc.jar + libmsc.so), which no registry serves.
// PLAIN STAND-IN for an outside service: it does not contact iFlytek (SpeechEvaluator says what it records and how
// it scores); only the members the app calls.
package com.iflytek.cloud;

import android.os.Bundle;

public interface EvaluatorListener {
    void onVolumeChanged(int volume, byte[] data);

    void onBeginOfSpeech();

    void onEndOfSpeech();

    void onResult(EvaluatorResult result, boolean isLast);

    void onError(SpeechError error);

    void onEvent(int eventType, int arg1, int arg2, Bundle obj);
}
