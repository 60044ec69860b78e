/*
 * Runs a paged word-practice screen. The presenter loads the words, and showSilenceWords puts one
 * page per word into the ViewPager. The activity holds three engines: a TextToSpeech for reading
 * text aloud, an oral evaluator that records and scores speech, and a PLMediaPlayer for streamed
 * audio. Callbacks from each engine are routed to the fragment on the current page through
 * getCurrentSpeechFragment or getCurrentPlayerFragment. Changing or dragging pages stops
 * evaluation and pauses playback. initData creates all three engines, and onDestroy releases them
 * and clears QuestionCache.
 */
package com.example.df.zhiyun.words.mvp.ui.activity;

import static com.jess.arms.utils.Preconditions.checkNotNull;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.PowerManager;
import android.speech.tts.TextToSpeech;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.dfjg.ttd.R;
import com.example.df.zhiyun.mvp.model.entity.SilenceWord;
import com.example.df.zhiyun.mvp.ui.widget.ViewPagerSlide;
import com.example.df.zhiyun.oral.oralEvaluator.EvaluateCallback;
import com.example.df.zhiyun.oral.oralEvaluator.InitCallback;
import com.example.df.zhiyun.oral.oralEvaluator.OralEvaluateError;
import com.example.df.zhiyun.oral.oralEvaluator.OralEvaluator;
import com.example.df.zhiyun.oral.oralEvaluator.OralEvaluatorFactory;
import com.example.df.zhiyun.contract2.ControlCallback;
import com.example.df.zhiyun.contract2.ItemProvider;
import com.example.df.zhiyun.contract2.LifecycleCallback;
import com.example.df.zhiyun.contract2.VideoCallback;
import com.example.df.zhiyun.words.mvp.contract.WordPager;
import com.example.df.zhiyun.cache.QuestionCache;
import com.example.df.zhiyun.di.component7.DaggerMxActivityComponent;
import com.example.df.zhiyun.di.component7.MxActivityComponent;
import com.example.df.zhiyun.contract5.SilenceSettingView;
import com.example.df.zhiyun.util.PlayerBufferHelper;
import com.example.df.zhiyun.words.mvp.presenter.MxPresenter;
import com.example.df.zhiyun.words.mvp.ui.adapter.SilenceWordPagerAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;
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
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.Formatter;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.Subscriber;

public class MxActivity extends BaseActivity<MxPresenter> implements SilenceSettingView, TextToSpeech.OnInitListener, ItemProvider, WordPager {
    @BindView(R.id.toolbar_left_title)
    TextView tvTime;

    @BindView(R.id.vp)
    ViewPagerSlide vpContainer;
    String title;
    @Inject
    RxPermissions rxPermissions;

    @BindView(R.id.pb_index)
    ProgressBar pbIndex;

    @Inject
    KProgressHUD progressHud;

    @Inject
    RxErrorHandler errorHandler;

    @BindView(R.id.tv_index)
    TextView tvIndex;

    /**
     * Becomes true only after onInit's language check accepts Locale.US. Until then setSubtitle
     * stays silent.
     */
    private boolean ttsReady = false;

    String name;

    Integer type;

    /**
     * Created once in initMediaPlayer and set to null in releasePlayer. togglePlayback and playUrl
     * use it without a null check, so they rely on being called after initData and before
     * onDestroy.
     */
    private PLMediaPlayer mediaPlayer;
    private AVOptions avOptions;

    String parentId;

    /**
     * The injected instance is replaced in showSilenceWords. getCurrentSpeechFragment and
     * getCurrentPlayerFragment look up the current page's fragment in this adapter's fragment
     * list.
     */
    @Inject
    SilenceWordPagerAdapter fragmentAdapter;

    /**
     * Uses the same extra keys as CardTransActivity.start.
     */
    public static void start(Context context, String name, String parentId, int type, String teachId) {
        Intent intent = new Intent(context, MxActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("teachid", teachId);
        intent.putExtra("TYPE", type);
        intent.putExtra("parentId", parentId);
        ArmsUtils.startActivity(intent);
    }

    private TextToSpeech tts;

    private OralEvaluator oralEvaluator;


    @Override
    public RxPermissions getRxPermissions() {
        return rxPermissions;
    }

    @Override
    public void nextPage() {
        int item = vpContainer.getCurrentItem();
        if (item < vpContainer.getAdapter().getCount() - 1) {
            stopEvaluation();
            vpContainer.setCurrentItem(++item, false);
        }
    }

    @Override
    public void setSilenceDuration(long min) {
        long sec = min % 60;
        long m = min / 60;
        Formatter f = new Formatter();
        tvTime.setText(f.format("%02d:%02d", m, sec).toString());

    }

    @Override
    public void resetSilence() {

    }

    @Override
    public boolean isSilenceActive() {
        // True only while an evaluator exists and reports that it is evaluating.
        return oralEvaluator != null && oralEvaluator.isEvaluating(this);
    }

    @Override
    public boolean isSilenceEnabled() {
        // True only while TextToSpeech is currently speaking.
        return tts != null && tts.isSpeaking();
    }

    @Override
    public void previousPage() {
        int selection = vpContainer.getCurrentItem();
        if (selection > 0) {
            stopEvaluation();
            vpContainer.setCurrentItem(--selection, false);
        }
    }

    private void stopEvaluation() {
        // The current page is told to stop playing before the evaluator is cancelled. cancel is
        // used here, whereas setTitle3 uses stop.
        getCurrentSpeechFragment().onStopPlaying();
        if (oralEvaluator != null && oralEvaluator.isEvaluating(this)) {
            oralEvaluator.cancel(this);
        }
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The word load starts first. The TextToSpeech constructor registers this activity as its
        // OnInitListener, so onInit arrives later and asynchronously. The evaluator gets its two
        // callback objects and a parameter map. The media player is created last.
        setTitle(title);
        mPresenter.loadWords();

        tts = new TextToSpeech(getApplicationContext(), this);

        Map<String, Object> params = new HashMap<>();
        params.put("EVALUE_TYPE", 1);

        oralEvaluator = OralEvaluatorFactory.create(this, evaluatorInitListener, evaluateListener, params);

        initMediaPlayer();
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        MxActivityComponent.Builder builder = DaggerMxActivityComponent.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Returns early on null, so the checkNotNull below never throws here.
        if (message == null) {
            return;
        }
        checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void setTitle3(String text) {
        // Acts as a toggle. A second call while evaluating stops the session. Otherwise a new
        // evaluation starts on the given text, and its results come back through evaluateListener.
        if (oralEvaluator.isEvaluating(this)) {
            oralEvaluator.stop(this);
        } else {
            oralEvaluator.start(this, text, null);
        }
    }

    @Override
    public void showSilenceWords(List<SilenceWord> silenceWords) {
        // The progress bar's maximum is the word count, so updateProgress can show 1 to N.
        pbIndex.setMax(silenceWords.size());
        fragmentAdapter = new SilenceWordPagerAdapter(getSupportFragmentManager(), silenceWords);
        vpContainer.setAdapter(fragmentAdapter);
        // Keeps one page on each side of the current one alive, so getFragments usually holds the
        // neighbours as well.
        vpContainer.setOffscreenPageLimit(1);
        vpContainer.addOnPageChangeListener(pageChangeListener);
        // Shows the first page right away, so "1/N" appears before any swipe.
        updateProgress(0);
    }

    @Override
    public void setHint(String hint) {
        // Recording is handed to the presenter, which checks the permission before recording the
        // hint.
        mPresenter.checkPermissionAndRecord(hint);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_translate;
    }

    @Override
    public void hideLoading() {
        if (progressHud != null) {
            progressHud.dismiss();
        }
    }

    @Override
    public void showLoading() {
        if (progressHud != null) {
            // A HUD that is already showing is dismissed and shown again, so repeated showLoading
            // calls leave one HUD up.
            if (progressHud.isShowing()) {
                progressHud.dismiss();
            }
            progressHud.show();
        }
    }

    @Override
    protected void onDestroy() {
        // Each engine is released only if it was created. QuestionCache is set to null last, so
        // nothing cached remains after the screen closes.
        super.onDestroy();
        if (progressHud != null)
            progressHud.dismiss();

        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }

        if (oralEvaluator != null) {
            oralEvaluator.release(this);
        }
        releasePlayer();

        QuestionCache.setQuestions(null);

    }

    @Override
    public void onInit(int status) {
        // The US language is set only when the engine initialised successfully. setLanguage runs
        // on the io scheduler and is retried through RetryWithDelay. The result is delivered on
        // the main thread and is bound to this activity's lifecycle, so it is dropped once the
        // activity is destroyed.
        if (status == TextToSpeech.SUCCESS) {
            Observable.create((ObservableOnSubscribe<Integer>) e -> {
                e.onNext(tts.setLanguage(Locale.US));
                e.onComplete();
            }).subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(3, 2))
                    .doOnSubscribe(disposable -> {
                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> {
                    })
                    .compose(RxLifecycleUtils.bindToLifecycle((IView) this))
                    .subscribe(new ErrorHandleSubscriber<Integer>(errorHandler) {
                        @Override
                        public void onNext(Integer integer) {

                            // Only LANG_AVAILABLE and LANG_COUNTRY_AVAILABLE count as usable. Any
                            // other result keeps ttsReady false and shows a message.
                            if (integer.intValue() != TextToSpeech.LANG_AVAILABLE &&
                                    integer.intValue() != TextToSpeech.LANG_COUNTRY_AVAILABLE) {
                                showMessage("TTS不支持设定的语音");
                                ttsReady = false;
                            } else {
                                ttsReady = true;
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
    public void setSubtitle(String content) {
        if (tts != null && ttsReady) {
            tts.speak(content, TextToSpeech.QUEUE_ADD, null);
        }
    }

    @Override
    public Object getItem(int position) {
        return mPresenter.getWord(position);
    }

    @Subscriber(tag = "update_question_viewpager")
    public void recvCmdSwitchViewPager(Integer index) {
        if (index >= 0 && index < vpContainer.getAdapter().getCount() - 1) {
            vpContainer.setCurrentItem(index, false);
        }
    }

    private InitCallback evaluatorInitListener = new InitCallback() {
        @Override
        public void onInit(int errorCode) {
            // Success carries no extra handling, and failures are ignored.
            if (OralEvaluateError.CODE_SUCCESS == errorCode) {

            }
        }

    };

    /**
     * 评测监听接口
     */
    private EvaluateCallback evaluateListener = new EvaluateCallback() {
        @Override
        public void onResult(int index, boolean isLast, Map<String, Object> result) {
            if (isLast) {
                getCurrentSpeechFragment().onResult(result);
                PlayerBufferHelper.getInstance().resumeBuffering(MxActivity.this, 4);
            }

        }

        @Override
        public void onError(OralEvaluateError error) {
            PlayerBufferHelper.getInstance().resumeBuffering(MxActivity.this, 4);
        }

        @Override
        public void onBeginOfSpeech() {
            getCurrentSpeechFragment().onStartSpeech();
        }

        @Override
        public void onEndOfSpeech() {
            getCurrentSpeechFragment().onStopSpeech();
        }

        @Override
        public void onCancel() {

        }

        @Override
        public void onVolumeChanged(int volume, byte[] data) {
            getCurrentSpeechFragment().onVolumeChanged(volume);
        }

        @Override
        public void onStop() {
            getCurrentSpeechFragment().onStopSpeech();
        }
    };

    private VideoCallback getCurrentSpeechFragment() {
        // Looks up the fragment at the current pager index in the adapter's list. It returns null
        // when that fragment is absent or does not implement VideoCallback.
        int item = vpContainer.getCurrentItem();
        Fragment fragment = fragmentAdapter.getFragments().get(item);
        if (fragment != null) {
            if (fragment instanceof VideoCallback) {
                return (VideoCallback) fragment;
            }
        }

        return null;
    }

    private ControlCallback getCurrentPlayerFragment() {
        // Same lookup as getCurrentSpeechFragment, but for the playback interface ControlCallback.
        int item = vpContainer.getCurrentItem();
        Fragment fragment = fragmentAdapter.getFragments().get(item);
        if (fragment != null) {
            if (fragment instanceof ControlCallback) {
                return (ControlCallback) fragment;
            }
        }

        return null;
    }

    @Override
    public void togglePlayback(String url) {
        // A playing stream is paused. PAUSED, PREPARED, IDLE and COMPLETED all go through playUrl,
        // so a paused stream restarts from a new data source rather than resuming. Other states,
        // such as preparing or buffering, ignore the tap.
        PlayerState state = mediaPlayer.getPlayerState();
        if (state == PlayerState.PLAYING) {
            mediaPlayer.pause();
        } else if (state == PlayerState.PAUSED || state == PlayerState.PREPARED || state == PlayerState.IDLE || state == PlayerState.COMPLETED) {
            playUrl(url);
        }
    }

    @Override
    public Object getSystemService(@NonNull String name) {
        // AUDIO_SERVICE requests are answered from the application context. The AudioManager used
        // for focus in initMediaPlayer and releasePlayer is therefore the application-level one.
        if (Context.AUDIO_SERVICE.equals(name)) {
            return getApplicationContext().getSystemService(name);
        }
        return super.getSystemService(name);
    }

    //初始化媒体播放控件
    private void initMediaPlayer() {

        // The "timeout" option is 10 * 1000, which is 10000.
        avOptions = new AVOptions();
        avOptions.setInteger("timeout", 10 * 1000);

        //create audioManager
        AudioManager mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        // Focus is requested with a null listener, so focus-change events are not received.
        mAudioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);

        // The player and its prepared, completion and info listeners are created only once.
        if(mediaPlayer==null){
            //create media player.
            mediaPlayer = new PLMediaPlayer(this, avOptions);
            //set callback of MediaPlayer
            //prepared callback
            mediaPlayer.setOnPreparedListener(preparedListener);

            //play completed callback.
            mediaPlayer.setOnCompletionListener(completionListener);
            //mediaplayer info listener
            mediaPlayer. setOnInfoListener(infoListener);

            //set wake mode
            mediaPlayer.setWakeMode(this, PowerManager.PARTIAL_WAKE_LOCK);
        }
    }

    public void playUrl(String url) {
        // prepareAsync returns at once, and playback begins in preparedListener. An IOException
        // from setDataSource is only printed, and nothing plays.
        try {
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepareAsync();

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private PLOnPreparedListener preparedListener = new PLOnPreparedListener() {
        @Override
        public void onPrepared(int preparedTime) {
            // Starts playback as soon as preparation ends, which completes the playUrl flow.
            mediaPlayer.start();
        }
    };

    private PLOnInfoListener infoListener = new PLOnInfoListener() {
        @Override
        public void onInfo(int what, int extra) {
            // Buffering start is only logged. When audio rendering starts, the current page
            // switches to its playing state and buffering resumes with the player's HTTP buffer
            // size. The paused state switches the page back.
            switch (what) {
                case PLOnInfoListener.MEDIA_INFO_BUFFERING_START:
                   Timber.tag(TAG).i("buffer start");
                    break;
                case PLOnInfoListener.MEDIA_INFO_AUDIO_RENDERING_START:
                    Timber.tag(TAG).i("buffer end");
                    getCurrentPlayerFragment().resume();
                    PlayerBufferHelper.getInstance().resumeBuffering(MxActivity.this, 4, mediaPlayer.getHttpBufferSize());
                    break;
                case PLOnInfoListener.MEDIA_INFO_STATE_CHANGED_PAUSED:
                    getCurrentPlayerFragment().pause();
                    break;
                default:
                    break;
            }
        }
    };

    private PLOnCompletionListener completionListener = new PLOnCompletionListener() {
        @Override
        public void onCompletion() {
           Timber.tag(TAG).i("Play Completed !");
            // At the end of the stream the current page is shown as paused.
            getCurrentPlayerFragment().pause();
        }
    };


    //Media player release
    public void releasePlayer() {
        // Setting the field to null makes a second call skip the player. Audio focus is abandoned
        // either way.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }

        AudioManager mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        mAudioManager.abandonAudioFocus(null);

    }

    private void updateProgress(int position) {
        // Converts the 0-based position to 1-based. For example, position 0 of 12 gives progress 1
        // and the text "1/12".
        pbIndex.setProgress(position + 1);
        tvIndex.setText((position + 1) + "/" + vpContainer.getAdapter().getCount());
    }

    ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Leaving a page pauses any playing stream, so audio from one word does not continue
            // over the next.
            updateProgress(position);
            if (mediaPlayer != null && mediaPlayer.getPlayerState() == PlayerState.PLAYING) {
                mediaPlayer.pause();
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            //slide
            if (state == 1) {
                stopEvaluation();
            }
        }
    };
}
