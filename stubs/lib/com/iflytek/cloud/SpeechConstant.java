// Stand-in for iFlytek MSC speech evaluation (com.iflytek.cloud, Msc.jar + libmsc.so), which no registry serves.
// PLAIN STAND-IN for an outside service: it does not contact iFlytek (SpeechEvaluator says what it records and how
// it scores); only the members the app calls.
package com.iflytek.cloud;

/** Parameter names for SpeechEvaluator.setParameter. */
public class SpeechConstant {
    public static final String LANGUAGE = "language";
    public static final String ISE_CATEGORY = "category";
    public static final String TEXT_ENCODING = "text_encoding";
    public static final String VAD_BOS = "vad_bos";
    public static final String VAD_EOS = "vad_eos";
    public static final String KEY_SPEECH_TIMEOUT = "speech_timeout";
    public static final String AUDIO_FORMAT = "audio_format";
    public static final String ISE_AUDIO_PATH = "ise_audio_path";
}
