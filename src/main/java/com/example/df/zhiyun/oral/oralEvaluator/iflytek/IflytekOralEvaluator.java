/*
 * Scores spoken content with the iFlytek SpeechEvaluator SDK, then converts the recording to MP3,
 * uploads it and reports the score with the returned URL. start lazily creates and configures one
 * SDK evaluator from the constructor's options, and every session records into the same cache
 * file. The SDK listener forwards volume and speech-boundary events to the EvaluateCallback on the
 * UI thread; only the final result is parsed, which starts conversion and then a multipart upload
 * whose response produces the single onResult. The constructor's context is cast to Activity for
 * UI posting and to IView for lifecycle binding, so it must be both.
 */
package com.example.df.zhiyun.oral.oralEvaluator.iflytek;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import cafe.adriel.androidaudioconverter.model.AudioFormat;

import com.example.df.zhiyun.app.UserManager;
import com.example.df.zhiyun.app.request.audio.AudioUploadApi;
import com.example.df.zhiyun.oral.oralEvaluator.EvaluateCallback;
import com.example.df.zhiyun.oral.oralEvaluator.InitCallback;
import com.example.df.zhiyun.oral.oralEvaluator.OralEvaluateError;
import com.example.df.zhiyun.oral.oralEvaluator.OralEvaluator;
import com.example.df.zhiyun.oral.oralEvaluator.engine.iflytek.result.EvaluateResult;
import com.example.df.zhiyun.oral.oralEvaluator.engine.iflytek.result.parser.ResultParser;
import com.example.df.zhiyun.util.FileUtils;
import com.iflytek.cloud.EvaluatorListener;
import com.iflytek.cloud.EvaluatorResult;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechEvaluator;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class IflytekOralEvaluator implements OralEvaluator {
    /**
     * Indexed by EVALUE_TYPE: 0 syllable, 1 word, and 2, 3 and 4 all give read_sentence.
     */
    private static String[] categories = new String[]{"read_syllable", "read_word", "read_sentence", "read_sentence", "read_sentence"};//评测题型类别
    /**
     * Indexed by LANGUAGE_TYPE: 0 gives en_us, 1 gives zh_cn.
     */
    private static String[] languages = new String[]{"en_us","zh_cn"};
    /**
     * Used both as the SDK save format and as the record file's suffix, so the two always agree.
     */
    private static String audioFormat = "wav";
    /**
     * Created on the first start and never set back to null, so its parameters are applied once.
     */
    private SpeechEvaluator evaluator;

    private Context context;
    private Map<String, Object> options;
    /**
     * Set to null by release, which is why every use checks it first.
     */
    private EvaluateCallback callback;
    private InitCallback initCallback;
    // 评测监听接口
    private EvaluatorListener evaluatorListener = new EvaluatorListener() {

        /** 返回音量 */
        @Override
        public void onVolumeChanged(final int volume, final byte[] data) {
            ((Activity)context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Checked inside the posted runnable because release may clear the callback
                    // between posting and running.
                    if (callback != null) callback.onVolumeChanged(volume, data);
                }
            });
        }
        /** 开始录音 */
        @Override
        public void onBeginOfSpeech() {
            ((Activity)context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) callback.onBeginOfSpeech();
                }
            });

        }
        /** 结束录音 */
        @Override
        public void onEndOfSpeech() {
            ((Activity)context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) callback.onEndOfSpeech();
                }
            });

        }

        /** 当录音或者评测过程中发生错误 */
        @Override
        public void onError(SpeechError error) {
            // Forwarded directly on the thread the SDK calls it on, not posted to the UI thread
            // like the other events, and carries the SDK's own error code.
            if (callback != null && error != null) callback.onError(new OralEvaluateError(error.getErrorCode(), error.getErrorDescription()));
        }

        /**
         * 扩展用接口
         * */
        @Override
        public void onEvent(int eventType, int isLast, int arg2, Bundle obj) {
        }

        @Override
        public void onResult(final EvaluatorResult result, final boolean isLast) {
            ((Activity)context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Intermediate results are dropped; only the last one is parsed and scored.
                    if (callback != null && isLast) {
                        String json = result.getResultString();
                        // Appending an empty string turns a null result string into the text
                        // "null" instead of passing null to the parser.
                        EvaluateResult evaluateResult = new ResultParser().parse(json+"");
                        if (evaluateResult != null) {
                            // A silent recording is still converted and uploaded, but with score
                            // 0, so the caller gets a result of 0 with a URL.
                            if (evaluateResult.silent) {
                                convertAndUpload((float) 0);
                            }else {
                                convertAndUpload(evaluateResult.score);
                            }
                        }else {
                            // A null parse result is reported as CODE_PARSE_ERROR and nothing is
                            // uploaded.
                            callback.onError(new OralEvaluateError(OralEvaluateError.CODE_PARSE_ERROR, "解析出错"));
                        }
                    }
                }
            });

        }

    };

    /**
     * Returns en_us when options or the key is missing; a value of 1 gives zh_cn, 2 or more falls
     * back to index 0, and a non-Integer value throws ClassCastException, which is caught, leaving
     * 0.
     */
    private String getLanguage(Map<String, Object> options){
        int language = 0;
        if (options == null || options.get("LANGUAGE_TYPE") == null) {
            return languages[0];
        }
        try {
            language = (Integer) options.get("LANGUAGE_TYPE");
            // index is out of range
            if (language >= languages.length) language = 0;
        } catch (Exception e) {
        }
        return languages [language];
    }


    /**
     * Same scheme as getLanguage with default index 2: missing key gives read_sentence, 1 gives
     * read_word, 7 falls back to read_sentence, and a non-Integer value keeps 2.
     */
    private String getCategory(Map<String, Object> options) {
        int category = 2;
        if (options == null || options.get("EVALUE_TYPE") == null) {
            return categories[category];
        }
        try {
            category = (Integer) options.get("EVALUE_TYPE");
            // index is out of range
            if (category >= categories.length) category = 2;
        } catch (Exception e) {
        }
        return categories[category];
    }

    /**
     * Maps the SDK init code to this package's codes: 0 becomes CODE_SUCCESS and any other code
     * becomes CODE_FAILED.
     */
    private InitListener initListener = new InitListener() {
        /**
         * @param code 状态码，0表成功
         */
        @Override
        public void onInit(int code) {
            if (initCallback != null) {
                initCallback.onInit(code == 0 ? OralEvaluateError.CODE_SUCCESS : OralEvaluateError.CODE_FAILED);
            }
        }
    };

    /**
     * Only stores its arguments; the SDK evaluator is created on the first start, and these
     * options, not those passed to start, configure it.
     */
    public IflytekOralEvaluator(Context context, InitCallback listener, EvaluateCallback callback, Map<String, Object> options) {
        this.context = context;
        this.initCallback = listener;
        this.callback = callback;
        this.options = options;
    }

    private String getRecordPath(Context context) {
        File file = getRecordFile(context);
            if (file != null) return file.getAbsolutePath();
            return null;
        }

    /**
     * Creates the msc folder under the external cache directory and the ise.wav file on each call,
     * so the SDK save path and the later conversion both point at the same file.
     */
    private File getRecordFile(Context context) {
        File dir = new File(context.getExternalCacheDir().getAbsolutePath(), "msc");
        FileUtils.createDir(dir);
        File file = new File(dir, "ise."+audioFormat);
        FileUtils.createFile(file);
        return file;
    }

    /**
     * Conversion runs asynchronously; the score is captured so that, once the MP3 is ready, upload
     * can report it together with the URL.
     */
    private void convertAndUpload(final float score) {
        File file = getRecordFile(context);
        cafe.adriel.androidaudioconverter.callback.IConvertCallback s = new cafe.adriel.androidaudioconverter.callback.IConvertCallback() {
            @Override
            public void onSuccess(File convertedFile) {
                upload(score, convertedFile);
            }

            @Override
            public void onFailure(Exception e) {
                if (callback != null) {
                    callback.onError(new OralEvaluateError(OralEvaluateError.CODE_FAILED, "文件格式转换失败!"));
                }
            }

        };

        // This local named callback is the converter; inside the anonymous class above, callback
        // still means the EvaluateCallback field because the local is declared afterwards.
        cafe.adriel.androidaudioconverter.AndroidAudioConverter callback = cafe.adriel.androidaudioconverter.AndroidAudioConverter.with(context);
        callback.setFile(file);
        callback.setFormat(AudioFormat.MP3);
        callback.setCallback(s);
        callback.convert();
    }

    /**
     * Sends the MP3 as a multipart upload and turns the server's string response into the final
     * onResult, or a CODE_EVALUATE_FAILED error if the request fails.
     */
    private void upload(float score, File uploadFile) {
        // A missing converted file is reported as CODE_FAILED and the upload is skipped.
        if (!uploadFile.exists()) {
            if (callback != null) {
                callback.onError(new OralEvaluateError(OralEvaluateError.CODE_FAILED, "未能获得录音文件!"));
                return;
            }
        }
        RequestBody requestFile= RequestBody.create(MediaType.parse("multipart/form-data"),uploadFile);
        MultipartBody.Part file = MultipartBody.Part.createFormData("file",createFileName(),requestFile);
        // The part named token carries the user id, while the part named sign carries the stored
        // login token.
        RequestBody token = RequestBody.create(MediaType.parse("multipart/form-data"),
                UserManager.getInstance().getUserInfo().getId());
        RequestBody platform = RequestBody.create(MediaType.parse("multipart/form-data"),"apk");
        RequestBody sign = RequestBody.create(MediaType.parse("multipart/form-data"),
                UserManager.getInstance().getToken(context));
        RequestBody expireTime = RequestBody.create(MediaType.parse("multipart/form-data"),
                getExpireTime(options));
        // The request runs on the IO scheduler, its result is delivered on the main thread, and it
        // is bound to the context's lifecycle, so subscriptions are disposed with that view.
        com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(context)
                .repositoryManager()
                .obtainRetrofitService(AudioUploadApi.class)
                .uploadAudio(platform,token,sign,expireTime,file)
                .subscribeOn(Schedulers.io())//在IO线程进行网络请求
                .doOnSubscribe(disposable -> {
                })
                .observeOn(AndroidSchedulers.mainThread())//回到主线程处理请求结果
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle((com.jess.arms.mvp.IView) context))//将请求与Activity周期同步
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        if (callback != null) {
                            Map<String, Object> map = new HashMap<>();
                            // The parsed score is scaled by 20 before reporting, so a parsed 4.5
                            // becomes 90.0 and a silent recording stays 0.
                            map.put("score", score * 20);
                            // The upload response string is passed through unchanged as the url
                            // value.
                            map.put("url", s);
                            callback.onResult(OralEvaluateError.CODE_SUCCESS, true, map);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (callback != null) {
                            callback.onError(new OralEvaluateError(OralEvaluateError.CODE_EVALUATE_FAILED, "失败了"));
                        }
                    }
                });
    }
    /**
     * Builds the uploaded file name from the user id, a dash, a timestamp and the .mp3 suffix.
     */
    private String createFileName() {
        String name = UserManager.getInstance().getUserInfo().getId() + "-" +
                new SimpleDateFormat("yyyyMMdd_HHmms").format(new Date());
        return name + ".mp3";
    }

    /**
     * A non-String value throws ClassCastException before assignment, so the catch leaves the
     * default "0".
     */
    private String getExpireTime (Map<String, Object> options) {
        String expireTime = "0";
        if (options == null || options.get("STORAGE_EXPIRE_TIME") == null) {
            return expireTime;
        }
        try {
            expireTime = (String) options.get("STORAGE_EXPIRE_TIME");
        } catch (Exception e) {
        }
        return expireTime;
    }

    @Override
    public void start(Context context, String evaluateContent, Map<String, Object> options) {
        // Empty or null content returns without starting anything or firing any callback.
        if (TextUtils.isEmpty(evaluateContent)) return;
        if (evaluator==null) {
            // The evaluator is built with the context passed to start, while the record path below
            // uses the constructor's context.
            evaluator = SpeechEvaluator.createEvaluator(context, initListener);

            // 设置语音评测参数
            //设置测评语种
            evaluator.setParameter( SpeechConstant.LANGUAGE, getLanguage(this.options));
            //设置测评题型
            evaluator.setParameter(SpeechConstant.ISE_CATEGORY, getCategory(this.options));
            // 设置文本编码格式
            evaluator.setParameter(SpeechConstant.TEXT_ENCODING, "utf-8");
            // 设置静默时长
            int vad_bos = 60000;
            // Front and back endpoint silence limits are both set to 60000, and the overall speech
            // timeout to 120000.
            evaluator.setParameter(SpeechConstant.VAD_BOS, Integer.toString(vad_bos));
            // 设置后端点
            int vad_eos = 60000;
            evaluator.setParameter(SpeechConstant.VAD_EOS, Integer.toString(vad_eos));
            // 设置超时时间
            int speech_timeout = 120000;
            evaluator.setParameter(SpeechConstant.KEY_SPEECH_TIMEOUT, Integer.toString(speech_timeout));
            //设置结果等级
            evaluator.setParameter("result_level","complete");
            // 设置音频编码
            evaluator.setParameter("aue","opus");

            // 设置音频保存格式与路径，文件后缀需与格式一致
            evaluator.setParameter(SpeechConstant.AUDIO_FORMAT,audioFormat);
            // The SDK writes the recording to the fixed cache file that convertAndUpload later
            // reads.
            evaluator.setParameter(SpeechConstant.ISE_AUDIO_PATH,getRecordPath(this.context));
        }

        // For the word category the content is sent with a "[word]" header line before it; every
        // other category sends the text as given.
        if (TextUtils.equals(getCategory(this.options), "read_word")) {
            evaluator.startEvaluating("[word]\n" + evaluateContent, null, evaluatorListener);
        } else {
            evaluator.startEvaluating(evaluateContent, null, evaluatorListener);
        }

    }

    @Override
    public boolean isEvaluating(Context context) {
        // Reports false before the first start, because no evaluator exists yet.
        return evaluator == null ? false : evaluator.isEvaluating();
    }

    @Override
    public void stop(Context context) {
        if (evaluator == null) return;
        // Stopping only happens, and onStop only fires, while a session is in progress; the
        // evaluator is kept for reuse.
        if (evaluator.isEvaluating()) {
            evaluator.stopEvaluating();
            if (callback != null) callback.onStop();
        }
    }

    @Override
    public void release(Context context) {
        // Cancels the session and drops both callbacks, so later SDK events and pending upload
        // results are discarded; the evaluator object stays, so a later start reuses it without
        // reconfiguring.
        if (evaluator == null) return;
            // 退出时释放连接
            evaluator.cancel();
            initCallback = null;
            callback = null;
    }

    @Override
    public void cancel(Context context) {
        // Unlike release, this keeps the callbacks and notifies onCancel right after cancelling.
        if (evaluator == null) return;
        evaluator.cancel();
        if (callback != null) callback.onCancel();
    }
}
