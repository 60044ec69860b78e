/*
 * Shows a PDF lesson with an optional audio track. The presenter hands a file to showFile for
 * rendering, and the play button drives a PLMediaPlayer through download, prepare and play.
 * initData sets the title, builds the player through initPlayer, hides the audio bar when audioUrl
 * is empty, then asks the presenter for the preview. Player callbacks switch the play/pause icon
 * and start or stop the presenter's timer, while updateProgress syncs the seek bar and time labels
 * from the player. Every listener reads the shared mediaPlayer field, and onDestroy releases it
 * and abandons audio focus.
 */
package com.example.df.zhiyun.book.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.PowerManager;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;

import com.dfjg.ttd.R;
import com.example.df.zhiyun.book.mvp.presenter.TalkPresenter;
import com.example.df.zhiyun.di.component.TalkComponentImpl;
import com.example.df.zhiyun.study.contract.DownloadView;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnDrawListener;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.listener.OnPageScrollListener;
import com.github.barteksc.pdfviewer.listener.OnTapListener;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLMediaPlayer;
import com.pili.pldroid.player.PLOnBufferingUpdateListener;
import com.pili.pldroid.player.PLOnCompletionListener;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.PLOnPreparedListener;
import com.pili.pldroid.player.PlayerState;

import timber.log.Timber;

import java.io.File;
import java.io.IOException;

import javax.inject.Inject;

import me.jessyan.progressmanager.ProgressListener;
import me.jessyan.progressmanager.body.ProgressInfo;

/**
 * Acts as both the presenter's DownloadView and the click handler for the play button, which
 * initPlayer registers.
 */
public class TalkActivity extends BaseActivity<TalkPresenter> implements DownloadView, View.OnClickListener {

    @BindView(R.id.pdfView)
    PDFView pdfView;
    @BindView(R.id.toolbar_title)
    TextView tvTitle;

    @BindView(R.id.tv_currTime)
    TextView tvCurrentTime;
    @BindView(R.id.tv_totalTime)
    TextView tvTotalTime;
    @BindView(R.id.seekBar)
    SeekBar sbProgress;
    @BindView(R.id.ib_play)
    ImageButton ibPlay;
    @BindView(R.id.ll_audio)
    ConstraintLayout constraintLayout;

    /**
     * Title text, filled by TalkActivityInjector; initData passes it to setTitle.
     */
    String name;
    /**
     * Filled by TalkActivityInjector; when it is null or empty, initData hides the audio controls.
     */
    String audioUrl;
    /**
     * Null until initPlayer runs and again after releasePlayer, so the listeners and onClick that
     * use it assume it is live.
     */
    private PLMediaPlayer mediaPlayer;

    private AVOptions avOptions;

    /**
     * Latest download progress snapshot; the download listener keeps the one with the highest id.
     */
    private ProgressInfo progressInfo;

    @Inject
    KProgressHUD progressHud;

    /**
     * Puts the three values into the Intent under the keys "name", "pdf_url" and "audio_url"; the
     * context must be able to start an activity.
     */
    public static void start(Context context, String name, String pdfUrl, String audioUrl) {

        Intent intent = new Intent(context, TalkActivity.class);

        intent.putExtra("name", name);
        intent.putExtra("pdf_url", pdfUrl);
        intent.putExtra("audio_url", audioUrl);

        context.startActivity(intent);

    }

    private void logMessage(String msg) {
    }

    /**
     * Clearing the field makes a second call a no-op, so releasing twice is harmless.
     */
    public void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.setOnInfoListener(null); // the views are unbound by now: no more state reports
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Must run before any click or seek, because it registers the play button and seek bar
     * listeners that dereference mediaPlayer.
     */
    private void initPlayer() {
        avOptions = new AVOptions();
        // 10 * 1000 = 10000 is passed under the "timeout" option key.
        avOptions.setInteger("timeout", 10 * 1000);

        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // A null listener means later focus changes are not reported to this activity.
        audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);

        // The guard keeps one player per activity, so calling initPlayer again only re-registers
        // the view listeners.
        if (mediaPlayer == null) {
            mediaPlayer = new PLMediaPlayer(this, avOptions);
            mediaPlayer.setOnPreparedListener(preparedListener);
            mediaPlayer.setOnCompletionListener(completionListener);
            mediaPlayer.setOnErrorListener(errorListener);
            mediaPlayer.setOnInfoListener(infoListener);
            mediaPlayer.setOnBufferingUpdateListener(bufferingUpdateListener);
            // A partial wake lock keeps the CPU running while audio plays with the screen off.
            mediaPlayer.setWakeMode(TalkActivity.this, PowerManager.PARTIAL_WAKE_LOCK);
        }

        ibPlay.setOnClickListener(this);

        sbProgress.setOnSeekBarChangeListener(seekBarListener);
    }

    // 监听进度条
    private SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBar.OnSeekBarChangeListener() {

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        // Seeking only when the drag ends avoids one seek per intermediate step; progress is in
        // the same milliseconds as the max set in updateProgress.
        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            int progress = seekBar.getProgress();
            mediaPlayer.seekTo(progress);
        }
    };

    /**
     * Download updates can arrive for several requests; older ids are dropped and newer ids
     * replace the stored snapshot. Example: first event id 5 is stored, id 3 is ignored, id 7
     * replaces it. With an equal id, the stored object is kept and its percent is shown.
     */
    ProgressListener downloadProgressListener = new ProgressListener() {
        @Override
        public void onProgress(ProgressInfo progressInfo) {
            if (TalkActivity.this.progressInfo == null) {
                TalkActivity.this.progressInfo = progressInfo;
            }
            if (progressInfo.getId() < TalkActivity.this.progressInfo.getId()) return;
            if (progressInfo.getId() > TalkActivity.this.progressInfo.getId()) {
                TalkActivity.this.progressInfo = progressInfo;
            }
            int percent = TalkActivity.this.progressInfo.getPercent();
            tvCurrentTime.setText(percent + "%");
            if (TalkActivity.this.progressInfo.isFinish()) {
                tvCurrentTime.setText("加载完成");
            }
        }

        // Posting to tvCurrentTime makes the failure text be set on the main thread.
        @Override
        public void onError(long id, Exception e) {
            tvCurrentTime.post(new Runnable() {
                @Override
                public void run() {
                    tvCurrentTime.setText("加载失败");
                }
            });
        }
    };

    /**
     * Playback starts as soon as prepareAsync finishes, with no separate user action.
     */
    private PLOnPreparedListener preparedListener = new PLOnPreparedListener() {
        @Override
        public void onPrepared(int preparedTime) {
            mediaPlayer.start();
        }
    };

    /**
     * The pause icon means "playing": it is shown when buffering ends or audio starts rendering,
     * and the play icon returns on a paused state.
     */
    private PLOnInfoListener infoListener = new PLOnInfoListener() {
        @Override
        public void onInfo(int what, int extra) {
            switch (what) {
                case PLOnInfoListener.MEDIA_INFO_BUFFERING_START:
                    Timber.tag(TAG).i("buffer start");
                    break;
                case PLOnInfoListener.MEDIA_INFO_BUFFERING_END:
                case PLOnInfoListener.MEDIA_INFO_AUDIO_RENDERING_START:
                    Timber.tag(TAG).i("buffer end");
                    // The presenter's timer is started here whenever playback resumes after
                    // buffering, and it is stopped in completionListener.
                    mPresenter.startTimer();
                    ibPlay.setImageResource(R.mipmap.pause);
                    break;
                case PLOnInfoListener.MEDIA_INFO_STATE_CHANGED_PAUSED:
                    ibPlay.setImageResource(R.mipmap.play);
                    break;
                default:
                    break;
            }
        }
    };

    private PLOnBufferingUpdateListener bufferingUpdateListener = new PLOnBufferingUpdateListener() {
        @Override
        public void onBufferingUpdate(int precent) {
            Timber.tag(TAG).i("onBufferingUpdate: " + precent + "%");
        }
    };

    private PLOnCompletionListener completionListener = new PLOnCompletionListener() {
        @Override
        public void onCompletion() {
            Timber.tag(TAG).i("Play Completed !");
            mPresenter.stopTimer();
            ibPlay.setImageResource(R.mipmap.play);
        }
    };

    /**
     * Returns false only for error code -3 and true for every other code.
     */
    private PLOnErrorListener errorListener = new PLOnErrorListener() {
        @Override
        public boolean onError(int errorCode) {
            Timber.tag(TAG).i("Error happened, errorCode = " + errorCode);
            return errorCode != -3;
        }
    };

    /**
     * Delegates to the DownloadView interface default.
     */
    @Override
    public void killMyself() {
        DownloadView.super.killMyself();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle(name);

        // The player is built before openPreview so that the play button and seek bar already have
        // their listeners when the preview arrives.
        initPlayer();

        // TextUtils.isEmpty treats null the same as "", so a missing URL also hides the audio bar.
        if (TextUtils.isEmpty(audioUrl)) {
            constraintLayout.setVisibility(View.GONE);
        }

        mPresenter.openPreview();
    }

    /**
     * Builds the component from the app component and this view, then injects progressHud, name
     * and audioUrl into this activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        TalkComponentImpl.builder().appComponent(appComponent)
                .view(this)
                .build().inject(this);
    }

    /**
     * Configures vertical, swipeable scrolling from page 0 with double-tap zoom, and draws a
     * separator line under every page. load() must come last because it starts rendering with the
     * options set above.
     */
    @Override
    public void showFile(File file) {
        PDFView.Configurator builder = pdfView.fromFile(file);
        builder.enableSwipe(true);
        builder.swipeHorizontal(false);
        builder.enableDoubletap(true);
        builder.defaultPage(0);
        builder.onDraw(new OnDrawListener() {
            @Override
            public void onLayerDrawn(Canvas canvas, float pageWidth, float pageHeight, int displayedPage) {
                //绘制分页线
                Paint p = new Paint();
                p.setAntiAlias(true);
                // The 5 dp width is converted to pixels so the line looks the same on every screen
                // density.
                p.setStrokeWidth(com.jess.arms.utils.ArmsUtils.dip2px(getBaseContext(), 5));//线的宽度
                p.setColor(ContextCompat.getColor(getBaseContext(), R.color.text_999));//线的颜色
                // The line runs along y = pageHeight, the bottom edge of each drawn page.
                canvas.drawLine(0, pageHeight, pageWidth, pageHeight, p);//绘制线（x,y轴起始点）
            }
        });

        builder.onLoad(new OnLoadCompleteListener() {
            @Override
            public void loadComplete(int nbPages) {
                logMessage("loadComplete = " + nbPages);
                Log.d(TAG, "loadComplete: " + nbPages);
            }
        });

        builder.onPageChange(new OnPageChangeListener() {
            @Override
            public void onPageChanged(int page, int pageCount) {
                logMessage("onPageChanged :page = " + page + "  pageCount = " + pageCount);
                Log.d(TAG, "onPageChanged :page = " + page + "  pageCount = " + pageCount);
            }
        });
        builder.onPageScroll(new OnPageScrollListener() {
            @Override
            public void onPageScrolled(int page, float positionOffset) {
                logMessage("onPageScrolled :page = " + page + "  positionOffset = " + positionOffset);
                Log.d(TAG, "onPageScrolled :page = " + page + "  positionOffset = " + positionOffset);
            }
        });
        builder.onError(new OnErrorListener() {
            @Override
            public void onError(Throwable t) {
                t.printStackTrace();
                logMessage("onError = " + t.getMessage());
                Log.d(TAG, "onError: " + t.getMessage());
                showMessage("加载失败");
            }
        });
        builder.onPageError(new OnPageErrorListener() {
            @Override
            public void onPageError(int page, Throwable t) {
                t.printStackTrace();
                logMessage("onPageError :page = " + page + "  msg = " + t.getMessage());
                Log.d(TAG, "onPageError :page = " + page + "  msg = " + t.getMessage());
            }
        });
        builder.onTap(new OnTapListener() {
            @Override
            public boolean onTap(MotionEvent e) {
                Log.d(TAG, "onTap: " + e.toString());
                Log.d(TAG, "onTap: X = " + e.getX() + "  Y = " + e.getY());//获取点击屏幕的位置坐标
                // Returning false leaves the tap unconsumed by this listener.
                return false;
            }
        });
        builder.enableAnnotationRendering(false);
        builder.password(null);
        builder.scrollHandle(null);
        builder.enableAntialiasing(true);
        // 20 is the gap left between pages, which the separator lines sit beside.
        builder.spacing(20);
        builder.load();
    }

    /**
     * The play button's enabled state follows the isDownloading argument directly.
     */
    @Override
    public void setDownloading(boolean isDownloading) {
        ibPlay.setEnabled(isDownloading);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_talk;
    }

    @Override
    public void hideLoading() {
        if (progressHud != null) progressHud.dismiss();
    }

    /**
     * A HUD that is already showing is dismissed first, so each call shows it afresh.
     */
    @Override
    public void showLoading() {
        if (progressHud != null) {
            if (progressHud.isShowing()) {
                progressHud.dismiss();
            }
            progressHud.show();
        }
    }

    /**
     * The given string is used as the player's data source; prepareAsync then triggers
     * preparedListener, which starts playback. An IOException is only printed, leaving the player
     * unchanged.
     */
    @Override
    public void showDownloadError(String error) {
        try {
            mediaPlayer.setDataSource(error);
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Expects a prepared player. The seek bar works in milliseconds and the labels in seconds.
     * Example: duration 185000 ms gives max 185000, and formatElapsedTime(185) shows "03:05".
     */
    @Override
    public void updateProgress() {
        long duration = mediaPlayer.getDuration();
        long timeOfCurrentPosition = mediaPlayer.getCurrentPosition();
        // The HTTP buffer size is used as the secondary (buffered) progress, cast to int.
        int secondaryProgress = (int) mediaPlayer.getHttpBufferSize();

        // The max is reset only when it differs from the duration, so repeated ticks do not
        // rescale the bar.
        if (sbProgress.getMax() != duration) sbProgress.setMax((int) duration);

        sbProgress.setProgress((int) timeOfCurrentPosition);
        sbProgress.setSecondaryProgress(secondaryProgress);

        tvCurrentTime.setText(android.text.format.DateUtils.formatElapsedTime(timeOfCurrentPosition / 1000));
        tvTotalTime.setText(android.text.format.DateUtils.formatElapsedTime(duration / 1000));
    }

    /**
     * AudioManager is taken from the application context rather than the activity; both initPlayer
     * and onDestroy receive it through this override.
     */
    @Override
    public Object getSystemService(@NonNull String name) {
        if (Context.AUDIO_SERVICE.equals(name))
            return getApplicationContext().getSystemService(name);
        return super.getSystemService(name);
    }

    /**
     * Play button state machine. PLAYING pauses, and the icon changes when the paused state is
     * reported. PAUSED or PREPARED starts playback and sets the pause icon here. IDLE or COMPLETED
     * asks the presenter to download again with progress. Any other state does nothing.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.ib_play: {
                Timber.tag(TAG).d("ib_play");
                PlayerState playerState = mediaPlayer.getPlayerState();
                if (playerState == PlayerState.PLAYING) {
                    mediaPlayer.pause();
                } else if (playerState == PlayerState.PAUSED || playerState == PlayerState.PREPARED) {
                    mediaPlayer.start();
                    ibPlay.setImageResource(R.mipmap.pause);
                } else if (playerState == PlayerState.IDLE || playerState == PlayerState.COMPLETED) {
                    mPresenter.downloadWithProgress(downloadProgressListener);
                }
                break;
            }
        }
    }

    /**
     * Releases the HUD and player after the base teardown, and abandons focus with the same null
     * listener used when requesting it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (progressHud != null) progressHud.dismiss();
        releasePlayer();
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        audioManager.abandonAudioFocus(null);
    }

    /**
     * Messages are shown in a snackbar through ArmsUtils.
     */
    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }
}
