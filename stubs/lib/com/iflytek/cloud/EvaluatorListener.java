// PLAIN STAND-IN for an outside service (iFlytek MSC speech evaluation, Msc.jar + libmsc.so, not served by any
// registry): it does not contact iFlytek and cannot hear or score speech.
// What an evaluation reports, in order: begin of speech, volume, end of speech, result (or error).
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
