// PLAIN STAND-IN for an outside service (iFlytek MSC speech evaluation, Msc.jar + libmsc.so, not served by any
// registry): it does not contact iFlytek and cannot hear or score speech.
// The parameter names the app sets on the evaluator.
package com.iflytek.cloud;

public final class SpeechConstant {
    public static final String LANGUAGE = "language";
    public static final String ISE_CATEGORY = "category";
    public static final String TEXT_ENCODING = "text_encoding";
    public static final String VAD_BOS = "vad_bos";
    public static final String VAD_EOS = "vad_eos";
    public static final String KEY_SPEECH_TIMEOUT = "speech_timeout";
    public static final String AUDIO_FORMAT = "audio_format";
    public static final String ISE_AUDIO_PATH = "ise_audio_path";

    private SpeechConstant() {
    }
}
