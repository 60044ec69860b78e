/*
 * Practice screen for spoken sentences. It lists items that the presenter loads, plays either an
 * item's source audio or the user's recorded answer through a single PLMediaPlayer, and records
 * and scores the user's speech with an OralEvaluator. A playback click goes togglePlayback →
 * setSourceAndPrepare → preparedListener, which starts the player, and infoListener then marks the
 * button as playing; a record click goes to the presenter's evaluateSpeech. The evaluator
 * callbacks switch the recording overlay and the evaluating HUD, then write the score back to the
 * adapter and the presenter. The shared state is playingMode, evaluatingPosition and the
 * visibility of flVoice, which serves as the "recording in progress" flag that the click handlers
 * check first. initData creates the player and the evaluator that every handler uses, and
 * onDestroy releases them.
 */
package com.example.df.zhiyun.oral.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.PowerManager;
import android.speech.tts.TextToSpeech;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dfjg.ttd.R;
import com.example.df.zhiyun.feature.di.component.DaggerOralExerComponent;
import com.example.df.zhiyun.oral.mvp.contract.OralView;
import com.example.df.zhiyun.mvp.model.entity.OralContent;
import com.example.df.zhiyun.oral.mvp.presenter.OralExerPresenter;
import com.example.df.zhiyun.oral.mvp.ui.adapter.OralExerAdapter;
import com.example.df.zhiyun.oral.oralEvaluator.EvaluateCallback;
import com.example.df.zhiyun.oral.oralEvaluator.InitCallback;
import com.example.df.zhiyun.oral.oralEvaluator.OralEvaluateError;
import com.example.df.zhiyun.oral.oralEvaluator.OralEvaluator;
import com.example.df.zhiyun.oral.oralEvaluator.OralEvaluatorFactory;
import com.example.df.zhiyun.util.PlayerBufferHelper;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.IView;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLMediaPlayer;
import com.pili.pldroid.player.PLOnCompletionListener;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.PLOnPreparedListener;
import com.pili.pldroid.player.PlayerState;
import com.tbruyelle.rxpermissions2.RxPermissions;

import timber.log.Timber;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class OralExerActivity extends BaseActivity<OralExerPresenter>
        implements OralView, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, TextToSpeech.OnInitListener, View.OnClickListener {
    // play modes passed to the adapter: the original audio and the user's own recording
    private static int originalMode;
    /**
     * originalMode is never assigned, so it holds 0. The adapter therefore gets 0 for the
     * source-audio button and 2 for the recorded-answer button.
     */
    private static int defaultAnswerMode = 2;

    @Inject
    RxPermissions permissions;

    @BindView(R.id.recyclerView_oral_excer)
    RecyclerView recyclerView;
    @BindView(R.id.iv_sound)
    ImageView ivSound;
    @BindView(R.id.fl_voice)
    FrameLayout flVoice;
    @BindView(R.id.tv_stop)
    TextView tvStop;

    @Inject
    KProgressHUD loadingHud;
    @Inject
    KProgressHUD evaluatingHud;
    @Inject
    BaseQuickAdapter adapter;
    @Inject
    RecyclerView.LayoutManager layoutManager;
    @Inject
    RecyclerView.ItemDecoration itemDecoration;
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    String title;


    private TextToSpeech tts;
    private PLMediaPlayer player;
    private AVOptions playerOptions;
    private OralEvaluator evaluator;
    private long lastClickTime;
    /**
     * Set by startRecording and read by onResult to choose the row that gets the score; it stays
     * -1 until the first recording.
     */
    private int evaluatingPosition = -1;
    /**
     * Tells the adapter which button's icon to switch on or off; it stays -1 until the first
     * playback click.
     */
    private int playingMode = -1;

    private void setupRecyclerView() {
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(itemDecoration);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Audio focus is requested with no listener, so focus loss is never observed. The player is
     * built only once, with listeners and a partial wake lock that keeps the CPU awake during
     * playback; a second call just creates new options.
     */
    private void initPlayer() {
        playerOptions = new AVOptions();
        // the unit of timeout is ms
        playerOptions.setInteger("timeout", 10 * 1000);
        AudioManager am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        am.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        if (player == null) {
            player = new PLMediaPlayer(this, playerOptions);
            player.setOnPreparedListener(preparedListener);
            player.setOnCompletionListener(completionListener);
            player.setOnInfoListener(infoListener);
            player.setWakeMode(this, PowerManager.PARTIAL_WAKE_LOCK);
        }
    }

    /**
     * The extras are keyed "title" and "oralTrainId"; any code that reads them must use the same
     * keys.
     */
    public static void start(Context context, String title, String id) {
        Intent intent = new Intent(context, OralExerActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("oralTrainId", id);
        context.startActivity(intent);
    }

    private void stopEvaluation() {
        // The overlay is hidden before the stop, so the evaluator's onStop callback finds it
        // already gone and only raises the evaluating HUD.
        setVoiceVisible(false);
        evaluator.stop(OralExerActivity.this);
    }

    /**
     * Safe to call repeatedly in either direction, because the isShowing() check guards both the
     * show() and dismiss() calls.
     */
    private void setEvaluatingHudVisible(boolean visible) {
        if (visible) {
            if (evaluatingHud.isShowing()) {
                return;
            }
            evaluatingHud.show();
        } else {
            if (evaluatingHud.isShowing()) {
                evaluatingHud.dismiss();
            }
        }
    }

    private void setVoiceVisible(boolean visible) {
        if (visible) {
            flVoice.setVisibility(View.VISIBLE);
            Glide.with(this).load(R.drawable.gif_sound).apply(com.bumptech.glide.request.RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.RESOURCE)).into(ivSound);
        } else {
            flVoice.setVisibility(View.GONE);
        }
    }

    public void releasePlayer() {
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
    }

    /**
     * The evaluator is created before the presenter loads content, so by the time rows can be
     * clicked, the handlers that call evaluator methods find it set.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle(title);
        tts = new TextToSpeech(getApplicationContext(), this);
        setupRecyclerView();
        initPlayer();
        tvStop.setOnClickListener(this);
        evaluator = OralEvaluatorFactory.create(this, evaluatorInitListener, evaluatorListener, null);
        mPresenter.loadOralContent();
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerOralExerComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Timber.tag(TAG).i(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public boolean hasRecordPermission(Context context) {
        return evaluator != null && evaluator.isEvaluating(context);
    }

    /**
     * A second call while an evaluation runs acts as a toggle and stops it. Otherwise the row
     * position is saved first so that onResult can credit the score to that row.
     */
    @Override
    public void startRecording(String content, int position) {
        // 如果还在评测，停止录制
        if (evaluator.isEvaluating(OralExerActivity.this)) {
            evaluator.stop(OralExerActivity.this);
            return;
        }
        evaluatingPosition = position;
        evaluator.start(OralExerActivity.this, content, null);
    }

    @Override
    public RxPermissions getRxPermissions() {
        return permissions;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_oral_exer; //返回一个用于显示视图的layout id
    }

    @Override
    public void hideLoading() {
        if (loadingHud != null) loadingHud.dismiss();
    }

    @Override
    public void showLoading() {
        // Dismissing before showing restarts the HUD instead of leaving a stale one up when
        // loading is requested twice.
        if (loadingHud != null) {
            if (loadingHud.isShowing()) {
                loadingHud.dismiss();
            }
            loadingHud.show();
        }
    }

    /**
     * setLanguage runs on an IO thread and is retried up to three times with a delay if it throws.
     * The result is checked on the main thread, and the subscription is tied to this activity's
     * lifecycle. Any result other than LANG_AVAILABLE or LANG_COUNTRY_AVAILABLE only shows a
     * message; TTS stays usable as far as this code goes.
     */
    @Override
    public void onInit(int state) {
        if (state == TextToSpeech.SUCCESS) {
            Observable.create(new ObservableOnSubscribe<Integer>() {
                @Override
                public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                    emitter.onNext(tts.setLanguage(Locale.US));
                    emitter.onComplete();
                }
            }).subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(3, 2))
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                        }
                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(new Action() {
                        @Override
                        public void run() throws Exception {

                        }
                    }).compose(RxLifecycleUtils.bindToLifecycle((IView) OralExerActivity.this))
                    .subscribe(new ErrorHandleSubscriber<Integer>(errorHandler) {
                        @Override
                        public void onNext(Integer integer) {
                            //处理结果
                            if (integer != TextToSpeech.LANG_AVAILABLE && integer != TextToSpeech.LANG_COUNTRY_AVAILABLE) {
                                OralExerActivity.this.showMessage("TTS不支持设定的语音");
                            }
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                        }

                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                        }
                    });
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // While the recording overlay is showing, any row button stops the evaluation instead of
        // acting.
        if (flVoice.getVisibility() == View.VISIBLE) {
            stopEvaluation();
            return;
        }
        // Clicks under 900 ms apart are rejected, and the rejected click still resets the timer.
        // For example, clicks at 1000, 1500 and 2300 ms: the second is 500 ms after the first and
        // the third is 800 ms after the second, so both are refused.
        long now = System.currentTimeMillis();
        if (now - lastClickTime < 900) {
            showMessage("请慢些操作！");
            lastClickTime = now;
            return;
        }
        lastClickTime = now;
        String sourceMediaUrl;
        switch (view.getId()) {
            case R.id.ib_original:
                if (player != null && player.isPlaying()) {
                    // Pressing a play button while audio plays stops it and clears the icon of the
                    // mode that was playing, which may be the other button.
                    player.stop();
                    ((OralExerAdapter) this.adapter).setPlaying(playingMode, false);
                } else {
                    playingMode = originalMode;
                    sourceMediaUrl = ((OralContent) adapter.getData().get(position)).getMediaUrl();
                    togglePlayback(sourceMediaUrl);
                }
                break;
            // Playback is stopped before recording so the player's audio is not captured and the
            // prepared listener does not restart it.
            case R.id.ib_mac:
                if (player != null && player.isPlaying()) {
                    player.stop();
                    ((OralExerAdapter) this.adapter).setPlaying(playingMode, false);
                }
                mPresenter.evaluateSpeech(((OralContent) adapter.getData().get(position)).getEnglish(), position);
                break;
            case R.id.ib_my:
                if (player != null && player.isPlaying()) {
                    player.stop();
                    ((OralExerAdapter) this.adapter).setPlaying(playingMode, false);
                } else {
                    playingMode = defaultAnswerMode;
                    sourceMediaUrl = ((OralContent) adapter.getData().get(position)).getAnswer();
                    togglePlayback(sourceMediaUrl);
                }
                break;
        }
    }

    /**
     * Only the PLAYING state pauses. PAUSED, PREPARED, IDLE, COMPLETED and ERROR load the given
     * URL afresh, so a paused clip restarts from its source rather than resuming, and RECONNECTING
     * is stopped first. Other states, such as preparing, do nothing, so a click during preparation
     * is ignored.
     */
    public void togglePlayback(String sourceMediaUrl) {
        PlayerState mCurrentState = player.getPlayerState();
        if (mCurrentState == PlayerState.PLAYING) {
            player.pause();
        } else if (mCurrentState == PlayerState.PAUSED
                || mCurrentState == PlayerState.PREPARED
                || mCurrentState == PlayerState.IDLE
                || mCurrentState == PlayerState.COMPLETED
                || mCurrentState == PlayerState.ERROR) {
            setSourceAndPrepare(sourceMediaUrl);
        } else if (mCurrentState == PlayerState.RECONNECTING) {
            player.stop();
            setSourceAndPrepare(sourceMediaUrl);
        }
    }

    /**
     * Playback itself starts in preparedListener once prepareAsync finishes. An IOException is
     * only printed, leaving the icon unchanged, because the playing flag is set on audio rendering
     * start.
     */
    public void setSourceAndPrepare(String url) {
        try {
            player.setDataSource(url);
            player.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The row body toggles expansion unless audio is playing, in which case the tap only stops
     * playback; taps during recording are ignored.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (flVoice.getVisibility() == View.VISIBLE) {
            return;
        }
        if (player.isPlaying()) {
            player.stop();
            ((OralExerAdapter) this.adapter).setPlaying(playingMode, false);
        } else {
            ((OralExerAdapter) adapter).toggleExpand(position);
        }
    }

    /**
     * The AudioManager, including the one used for audio focus in initPlayer, comes from the
     * application context instead of this activity.
     */
    @Override
    public Object getSystemService(@NonNull String name) {
        if (Context.AUDIO_SERVICE.equals(name)) {
            return getApplicationContext().getSystemService(name);
        }
        return super.getSystemService(name);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_stop) {
            stopEvaluation();
        }
    }

    private PLOnPreparedListener preparedListener = new PLOnPreparedListener() {
        @Override
        public void onPrepared(int wasSeeking) {
            // Start playback unless an evaluation is running
            Timber.tag(TAG).i("Play start !");
            if (evaluator.isEvaluating(OralExerActivity.this)) return;
            player.start();
        }
    };

    /**
     * The adapter's playing icon is switched on only when audio rendering actually starts, not on
     * prepare, and switched off on the paused state change. The buffer size is handed to
     * PlayerBufferHelper at that point.
     */
    private PLOnInfoListener infoListener = new PLOnInfoListener() {
        @Override
        public void onInfo(int what, int extra) {
            Timber.tag(TAG).w("OnInfo, what = " + what + ", extra = " + extra);
            switch (what) {
                case PLOnInfoListener.MEDIA_INFO_BUFFERING_START:
                    Timber.tag(TAG).i("buffer start");
                    break;
                case PLOnInfoListener.MEDIA_INFO_AUDIO_RENDERING_START:
                    Timber.tag(TAG).i("buffer end");
                    ((OralExerAdapter) adapter).setPlaying(playingMode, true);
                    PlayerBufferHelper.getInstance().onBufferEnd(OralExerActivity.this, 1
                            , player.getHttpBufferSize());
                    break;
                case PLOnInfoListener.MEDIA_INFO_STATE_CHANGED_PAUSED:
                    ((OralExerAdapter) adapter).setPlaying(playingMode, false);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Clears the icon for the mode that finished; playingMode is left as is, since the next click
     * overwrites it.
     */
    private PLOnCompletionListener completionListener = new PLOnCompletionListener() {
        @Override
        public void onCompletion() {
            Timber.tag(TAG).i("Play Completed !");
            ((OralExerAdapter) adapter).setPlaying(playingMode, false);
        }
    };

    /**
     * 评测监听器
     */
    private EvaluateCallback evaluatorListener = new EvaluateCallback() {
        @Override
        public void onResult(int code, boolean complete, Map<String, Object> result) {
            // Partial results are ignored, and any complete result hides the evaluating HUD. Only
            // a success writes back: the float score is truncated to an int string, so 87.9
            // becomes "87". That string and the recording URL are set on the row at
            // evaluatingPosition and submitted with that row's content id.
            if (complete) {
                setEvaluatingHudVisible(false);
                if (code == OralEvaluateError.CODE_SUCCESS) {
                    float score = (float) result.get("score");
                    String url = (String) result.get("url");
                    ((OralExerAdapter) adapter).setScoreAndAnswer(String.format("%d", (int) score), url, evaluatingPosition);
                    mPresenter.submitEvaluation(((OralContent) adapter.getData().get(evaluatingPosition)).getOralTrainContentId(), String.format("%d", (int) score), url);
                    PlayerBufferHelper.getInstance().onEvaluateEnd(OralExerActivity.this, 1);
                }
            }
        }

        @Override
        public void onBeginOfSpeech() {
            setVoiceVisible(true);
        }

        // From end of speech until onResult or onError, the evaluating HUD covers the wait for the
        // score.
        @Override
        public void onEndOfSpeech() {
            setVoiceVisible(false);
            setEvaluatingHudVisible(true);
        }

        @Override
        public void onStop() {
            setVoiceVisible(false);
            setEvaluatingHudVisible(true);
        }

        @Override
        public void onCancel() {
        }

        @Override
        public void onError(OralEvaluateError error) {
            // A silent-input error hides the overlays without a message; every error hides both
            // overlays.
            if (error.getCode() != OralEvaluateError.CODE_SILENT) {
                showMessage(error.getMessage());
            }

            setVoiceVisible(false);
            setEvaluatingHudVisible(false);
            PlayerBufferHelper.getInstance().onEvaluateEnd(OralExerActivity.this, 1);
        }

        @Override
        public void onVolumeChanged(int v, byte[] data) {
        }
    };

    /**
     * 评测初始化监听器
     */
    private InitCallback evaluatorInitListener = new InitCallback() {
        @Override
        public void onInit(int code) {
        }
    };

    /**
     * The HUDs are dismissed, TTS is stopped before shutdown, the evaluator is released, and the
     * player is stopped and released last.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (loadingHud != null) {
            loadingHud.dismiss();
        }
        if (evaluatingHud != null) {
            evaluatingHud.dismiss();
        }
        // Don't forget to shutdown tts!
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        if (evaluator != null) {
            evaluator.release(this);
        }
        releasePlayer();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Resumes only a PAUSED player and shows the icon for the current playingMode again,
        // mirroring the pause done in onStop.
        if (player != null && player.getPlayerState() == PlayerState.PAUSED) {
            player.start();
            ((OralExerAdapter) this.adapter).setPlaying(playingMode, true);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (player != null && player.getPlayerState() == PlayerState.PLAYING) {
            player.pause();
            ((OralExerAdapter) this.adapter).setPlaying(playingMode, false);
        }
    }
}
