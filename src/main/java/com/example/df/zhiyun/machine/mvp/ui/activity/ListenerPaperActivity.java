/*
 * Runs a listening test screen. The presenter loads questions, showQuestions puts one fragment per
 * question into a paging container, and a single shared media player plays each question's audio.
 * Player and speech-evaluator callbacks are routed to whichever fragment is on the current page,
 * found by its position in the adapter's fragment list. The player must be built in setupViews
 * before loadHomework, and turning a page stops audio that is still playing. Moving past the last
 * page asks the presenter for a report, failures show a retry bar keyed by a code, and onDestroy
 * releases the dialog, evaluator, player and audio focus.
 */
package com.example.df.zhiyun.machine.mvp.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.PowerManager;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindArray;
import butterknife.BindView;

import com.dfjg.ttd.R;
import com.example.df.zhiyun.di.component2.DaggerListenerPaperComponent;
import com.example.df.zhiyun.common.mvp.ui.activity.BaseActivity;
import com.example.df.zhiyun.mvp.contract2.AnswerProvider;
import com.example.df.zhiyun.mvp.contract2.HomeworkView;
import com.example.df.zhiyun.mvp.contract2.PlayerControl;
import com.example.df.zhiyun.mvp.contract2.PlayerListener;
import com.example.df.zhiyun.mvp.contract2.QuestionActivityView;
import com.example.zhiyun.machine.mvp.presenter.ListenerPaperPresenter;
import com.example.df.zhiyun.machine.mvp.ui.adapter.QuestionFragmentPagerAdapter;
import com.example.df.zhiyun.mvp.model.entity.Answer;
import com.example.df.zhiyun.mvp.model.entity.Question;
import com.example.df.zhiyun.mvp.ui.widget.CommonDialog.CommonDialogs;
import com.example.df.zhiyun.mvp.ui.widget.ViewPagerSlide;
import com.example.df.zhiyun.oral.oralEvaluator.EvaluateCallback;
import com.example.df.zhiyun.oral.oralEvaluator.InitCallback;
import com.example.df.zhiyun.oral.oralEvaluator.OralEvaluateError;
import com.example.df.zhiyun.oral.oralEvaluator.OralEvaluator;
import com.example.df.zhiyun.oral.oralEvaluator.OralEvaluatorFactory;
import com.example.df.zhiyun.util.ActivityBindingHelper;
import com.example.df.zhiyun.util.PlayerBufferHelper;
import com.example.df.zhiyun.util.SoundPlayer;
import com.jess.arms.base.delegate.IFragment;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLMediaPlayer;
import com.pili.pldroid.player.PLOnBufferingUpdateListener;
import com.pili.pldroid.player.PLOnCompletionListener;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.PLOnPreparedListener;
import com.pili.pldroid.player.PlayerState;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 听力页面
 */

public class ListenerPaperActivity extends BaseActivity<ListenerPaperPresenter> implements QuestionActivityView {

    @Inject
    KProgressHUD progressHud;
    @Inject
    QuestionFragmentPagerAdapter pagerAdapter;
    /**
     * Retry notices, indexed by the code given to showRetryNotice; the view binding loads them
     * from resources.
     */
    @BindArray(R.array.lst_retry_notice)
    String[] mArrayNotice;
    @BindView(R.id.vp)
    ViewPagerSlide vpContainer;
    @BindView(R.id.cl_container)
    CoordinatorLayout clContainer;
    @BindView(R.id.btn_next)
    Button btn;
    @BindView(R.id.ll_test)
    LinearLayout llTest;
    @Inject
    RxPermissions rxPermissions;

    /**
     * Kept so that onDestroy can dismiss a retry bar that is still shown; each call to
     * showRetryNotice replaces it.
     */
    private Snackbar snackbar;
    private OralEvaluator oralEvaluator;
    /**
     * One player is shared by all pages. It is created in initMediaPlayer and set to null in
     * releasePlayer.
     */
    private PLMediaPlayer mediaPlayer;
    private AVOptions playerOptions;

    /**
     * Stops audio started for the previous page when the user turns to another one, and leaves
     * paused or idle players as they are. It uses mediaPlayer without a null check, so it relies
     * on initMediaPlayer having run.
     */
    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            PlayerState playerState = mediaPlayer.getPlayerState();
            if (playerState == PlayerState.PLAYING || playerState == PlayerState.RECONNECTING
                    || playerState == PlayerState.BUFFERING) {
                mediaPlayer.stop();
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    public static void start(Context context, String id, int type) {
        Intent intent = new Intent(context, ListenerPaperActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    /**
     * Returns the current page's fragment if it implements PlayerListener, and null otherwise. It
     * also returns null once the views are unbound, so player callbacks that arrive late are
     * dropped.
     */
    private PlayerListener getCurrentPlayerCallback() {
        if (null == vpContainer) {
            return null;
        }

        int cur = vpContainer.getCurrentItem();
        Fragment fragment = pagerAdapter.getFragments().get(cur);
        if (null != fragment && fragment instanceof PlayerListener) {
            return (PlayerListener)fragment;
        }
        return null;
    }

    /**
     * Same lookup as getCurrentPlayerCallback, for the HomeworkView that receives evaluator
     * callbacks.
     */
    private HomeworkView getCurrentOralCallback() {
        if (null == vpContainer) {
            return null;
        }

        int cur = vpContainer.getCurrentItem();
        Fragment fragment = pagerAdapter.getFragments().get(cur);
        if (null != fragment && fragment instanceof HomeworkView) {
            return (HomeworkView) fragment;
        }
        return null;
    }

    /**
     * Requests audio focus on every call, but builds the player and attaches its five listeners
     * only once, so a repeated call keeps the existing player. The timeout option is 10 * 1000,
     * that is 10000. The partial wake lock keeps the CPU running during playback.
     */
    private void initMediaPlayer() {
        playerOptions = new AVOptions();
        playerOptions.setInteger("timeout", 10 * 1000);

        AudioManager am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        am.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);

        if (null == mediaPlayer) {
            mediaPlayer = new PLMediaPlayer(this, playerOptions);
            mediaPlayer.setOnPreparedListener(preparedListener);
            mediaPlayer.setOnCompletionListener(completionListener);
            mediaPlayer.setOnErrorListener(errorListener);
            mediaPlayer.setOnInfoListener(infoListener);
            mediaPlayer.setOnBufferingUpdateListener(bufferingListener);
            mediaPlayer.setWakeMode(this, PowerManager.PARTIAL_WAKE_LOCK);
        }
    }

    /**
     * Codes past the end of the notice array fall back to notice 0. With three notices, code 5
     * shows notice 0.
     */
    private String getRetryNotice(int code) {
        if (code >= mArrayNotice.length) {
            code = 0;
        }

        return mArrayNotice[code];
    }

    /**
     * 跳到下一题, 最后一题时生成报告
     */
    @Override
    public void openProgress() {
        // With five pages and page 4 (0-based) on screen, next is 5, which is not below 5, so the
        // report is generated instead of turning the page.
        int next = vpContainer.getCurrentItem() + 1;
        if (next < vpContainer.getAdapter().getCount()) {
            // The cue sound plays only when the presenter marks the page being left as answerable.
            if (mPresenter.isAnswerable(vpContainer.getCurrentItem())) {
                SoundPlayer.getInstance(this).playSound(1);
            }
            vpContainer.setCurrentItem(next);
        } else {
            mPresenter.generateReport();
        }
    }

    /**
     * 显示退出确认弹窗
     */
    @Override
    public void closeProgress() {
        showQuitDialog();
    }

    @Override
    public void showError() {
        // Stops any running speech evaluation; nothing else is shown here.
        if (null != oralEvaluator && oralEvaluator.isEvaluating(this)) {
            oralEvaluator.stop(this);
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_listener_paper;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    Dialog quitDialog;

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerListenerPaperComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }
    @Override
    public void playAudio(String path) {
        // The argument is an audio path; null or empty is ignored. Playback is prepared
        // asynchronously, so preparedListener fires later. An IOException is logged and handled
        // like a player error, so the presenter is notified.
        if (TextUtils.isEmpty(path)) {
            return;
        }

        timber.log.Timber.tag(TAG).d("audio path:" + path);
        try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
            mPresenter.setStatusFour();
        }
    }

    /**
     * Re-runs initData on every PlayerControl fragment, then releases the fragment on the current
     * page. The release step is skipped when the current index lies beyond the list.
     */
    public void refreshCurrentPage() {
        List<Fragment> fragments = pagerAdapter.getFragments();
        for (Fragment fragment : fragments) {
            if (fragment instanceof PlayerControl) {
                ((IFragment)fragment).initData((Bundle) null);
            }
        }

        int cur = vpContainer.getCurrentItem();
        if (null != fragments && fragments.size() > cur) {
            Fragment fragment = fragments.get(cur);
            if (null != fragment) {
                ((PlayerControl)fragment).release();
            }
        }

    }

    @Override
    public void showRetryNotice(final int code) {
        // The page is captured now, so retry acts on the page that was shown when the notice
        // appeared, even if the user has moved on since.
        final int cur = vpContainer.getCurrentItem();
        snackbar = Snackbar.make(clContainer, getRetryNotice(code), Snackbar.LENGTH_INDEFINITE)
                .setAction("重试", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Codes 0, 1 and 2 retry loading, the report and submitting that page. Any
                        // other code is passed to the page fragment's seekTo as its position,
                        // while the notice text comes from getRetryNotice.
                        if (code == 0) {
                            mPresenter.loadHomework();
                        } else if (code == 2) {
                            mPresenter.submitAnswer(cur);
                        } else if (code == 1) {
                            mPresenter.generateReport();
                        } else {
                            if (null == pagerAdapter) {
                                return;
                            }

                            List<Fragment> fragments = pagerAdapter.getFragments();
                            if (null == fragments) {
                                return;
                            }

                            Fragment f = fragments.get(cur);
                            if (null != f) {
                                ((PlayerControl)f).seekTo(code);
                            }
                        }

                    }
                });

        snackbar.setActionTextColor(com.jess.arms.utils.ArmsUtils.getColor(this, R.color.orange));
        snackbar.show();
    }

    @Override
    public Object getSystemService(@NonNull String name) {
        // The AudioManager requested in initMediaPlayer and releasePlayer comes from the
        // application context rather than from this activity; every other service uses the normal
        // lookup.
        return "audio".equals(name) ? getApplicationContext().getSystemService(name) : super.getSystemService(name);
    }

    @Override
    public Question getQuestion(int index) {
       return mPresenter.getQuestion(index);
    }

    @Override
    public RxPermissions getPermissions() {
        return rxPermissions;
    }

    @Override
    public void setTitle2(String title) {
        // Acts as a toggle: a call made while evaluating stops it; otherwise evaluation starts
        // with the given text, and results arrive in oralResultListener.
        if (oralEvaluator.isEvaluating(this)) {
            oralEvaluator.stop(this);
        } else {
            oralEvaluator.start(this, title, null);
        }
    }

    @Override
    public void setupViews(Bundle savedInstanceState) {
        // Order matters here. Views are bound and the player built before loadHomework, because
        // playAudio and the page listener use mediaPlayer directly.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        ActivityBindingHelper.bind(this);
        initMediaPlayer();

        Map<String, Object> map = new HashMap<String, Object>();
        map.put("EVALUE_TYPE", 4);
        oralEvaluator = OralEvaluatorFactory.createOffline(this, oralInitListener, oralResultListener, map);
        // The result is unused; the call only makes sure the SoundPlayer instance exists before
        // openProgress needs it.
        SoundPlayer.getInstance(this);
        mPresenter.loadHomework();
        llTest.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        if (null != progressHud) {
            // A HUD that is already showing is dismissed first, so repeated calls leave a single
            // HUD on screen.
            if (progressHud.isShowing()) {
                progressHud.dismiss();
            }
            progressHud.show();
        }
    }

    @Override
    public void hideLoading() {
        if (null != progressHud) {
            progressHud.dismiss();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        if (message == null) {
            return;
        }
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);

    }

    public void showQuitDialog() {
        // Confirming runs retryListener, which finishes the activity, while cancel only closes the
        // dialog. The dialog is kept so onDestroy can dismiss it.
        quitDialog = new CommonDialogs(this)
                .setTitle(R.string.notice)
                .setMessage(R.string.notice_quit_homework)
                .setNegativeButtonColor(R.color.blue)
                .setPositiveButton(getString(R.string.sure), retryListener)
                .setNegativeButton(getString(R.string.cancel), null)
                .builder();
        quitDialog.show();
    }

    @Override
    public void showQuestions(List<Question> questions) {
        // Replaces the injected adapter with one built from the loaded questions. Every lookup by
        // page index uses this adapter's fragment list.
        pagerAdapter = new QuestionFragmentPagerAdapter(getSupportFragmentManager(), questions);
        // One page is kept alive on each side of the current one.
        vpContainer.setOffscreenPageLimit(1);
        vpContainer.setAdapter(pagerAdapter);
        vpContainer.addOnPageChangeListener(pageChangeListener);

        // Posted so that refreshCurrentPage runs after the pager has handled the new adapter and
        // can report its fragments and current item.
        vpContainer.post(new Runnable() {
            @Override
            public void run() {
                refreshCurrentPage();
            }
        });
    }

    @Override
    public Answer getAnswer(int index) {
        // A negative index means the page on screen; for example, -1 while on page 3 reads page
        // 3's answer.
        if (index < 0) {
            index = vpContainer.getCurrentItem();
        }

        if (null == pagerAdapter) {
            return null;
        }

        List<Fragment> fragments = pagerAdapter.getFragments();
        if (null == fragments) {
            return null;
        }

        Fragment f = fragments.get(index);
        if (null != f) {
            return ((AnswerProvider) f).getAnswer();
        }

        return null;
    }

    public void closePage() {
        finish();
    }

    /**
     * Releases the player and gives up audio focus.
     */
    public void releasePlayer() {
        if (null != mediaPlayer) {
            // Stops and then releases the player. Clearing the field makes the null checks in
            // onStart, onStop and initMediaPlayer skip a released player.
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        AudioManager am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        am.abandonAudioFocus(null);
    }

    private View.OnClickListener retryListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            closePage();
        }
    };

    private View.OnClickListener nothingListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

        }
    };

    @Override
    public void onBackPressed() {
        // Back never leaves directly; it only asks for confirmation.
        showQuitDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Tears down in this order: dialog, HUD, adapter reference, retry bar, evaluator, and last
        // the player and audio focus.
        if (null != quitDialog && quitDialog.isShowing()) {
            quitDialog.dismiss();
        }

        if (null != progressHud) {
            progressHud.dismiss();
        }

        if (null != pagerAdapter) {
            pagerAdapter = null;
        }

        if (null != snackbar && snackbar.isShown()) {
            snackbar.dismiss();
        }

        if (null != oralEvaluator) {
            oralEvaluator.release(this);
        }

        releasePlayer();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Resumes only a player that onStop paused; a stopped or completed player is left alone.
        if (null != mediaPlayer && mediaPlayer.getPlayerState() == PlayerState.PAUSED) {
            mediaPlayer.start();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Only a playing player is paused, so onStart later restarts exactly that case.
        if (null != mediaPlayer && mediaPlayer.getPlayerState() == PlayerState.PLAYING) {
            mediaPlayer.pause();
        }
    }

    @Override
    public void showEmpty() {
        // Starts playback of whatever playAudio last prepared.
        mediaPlayer.start();
    }

    @Override
    public void finish2() {
        // Submits the answer on the page currently shown.
        mPresenter.submitAnswer(vpContainer.getCurrentItem());
    }

    private PLOnPreparedListener preparedListener = new PLOnPreparedListener() {
        @Override
        public void onPrepared(int prepareId) {
            // Each player event is forwarded only if the current page listens. The target is
            // resolved when the event arrives, so after a page turn the new page's fragment
            // receives it.
            if (null == getCurrentPlayerCallback()) {
                return;
            }
            getCurrentPlayerCallback().onPrepared(prepareId);
        }
    };

    private PLOnInfoListener infoListener = new PLOnInfoListener() {
        @Override
        public void onInfo(int what, int extra) {
            switch (what) {
                case PLOnInfoListener.MEDIA_INFO_BUFFERING_START:
                    timber.log.Timber.tag(TAG).i("buffer start");
                    break;

                case PLOnInfoListener.MEDIA_INFO_BUFFERING_END:
                    timber.log.Timber.tag(TAG).i(String.format("buffer size: %d", mediaPlayer.getHttpBufferSize()));
                    break;

                case PLOnInfoListener.MEDIA_INFO_AUDIO_RENDERING_START:
                    // When audio output begins, the HTTP buffer size is reported to
                    // PlayerBufferHelper with 3 as the second argument.
                    PlayerBufferHelper.getInstance().report(ListenerPaperActivity.this, 3, mediaPlayer.getHttpBufferSize());
                    timber.log.Timber.tag(TAG).i("buffer end");
                    break;
                default:
                    break;
            }
        }

    };

    private PLOnBufferingUpdateListener bufferingListener = new PLOnBufferingUpdateListener() {
        @Override
        public void onBufferingUpdate(int percent) {
            timber.log.Timber.tag(TAG).i("onBufferingUpdate: " + percent + "%");
            if (null == getCurrentPlayerCallback()) {
                return;
            }
            getCurrentPlayerCallback().onBufferingUpdate(percent);

        }
    };

    private PLOnCompletionListener completionListener = new PLOnCompletionListener() {
        @Override
        public void onCompletion() {
            if (null == getCurrentPlayerCallback()) {
                return;
            }
            getCurrentPlayerCallback().onStop2();
        }
    };

    private PLOnErrorListener errorListener = new PLOnErrorListener() {
        @Override
        public boolean onError(int errorCode) {
            timber.log.Timber.tag(TAG).i("Error happened, errorCode = " + errorCode);
            // Every error code is handled the same way, through the presenter's setStatusFour, as
            // for an IOException in playAudio.
            mPresenter.setStatusFour();
            return true;
        }
    };

    private InitCallback oralInitListener = new InitCallback() {
        @Override
        public void onInit(int errorCode) {
            if (null == getCurrentOralCallback()) {
                return;
            }
            // Successful evaluator setup shows the page's loading state; any failure hides it.
            if (errorCode == OralEvaluateError.CODE_SUCCESS) {
                getCurrentOralCallback().displayLoading();
            } else {
                getCurrentOralCallback().dismissLoading();
            }
        }
    };

    private EvaluateCallback oralResultListener = new EvaluateCallback() {
        @Override
        public void onResult(int level, boolean isLast, Map<String, Object> data) {
            // Only the final result is forwarded; partial results are dropped.
            if (isLast) {
                if (null == getCurrentOralCallback()) {
                    return;
                }
                getCurrentOralCallback().updateParams(data);
                PlayerBufferHelper.getInstance().report(ListenerPaperActivity.this, 3);
            }
        }

        @Override
        public void onCancel() {

        }

        @Override
        public void onError(OralEvaluateError errorCode) {
            // Evaluation errors go to setStatusThree and are reported the same way as a final
            // result.
            mPresenter.setStatusThree();
            PlayerBufferHelper.getInstance().report(ListenerPaperActivity.this, 3);
        }

        @Override
        public void onBeginOfSpeech() {

        }

        @Override
        public void onEndOfSpeech() {

        }

        @Override
        public void onVolumeChanged(int volume, byte[] data) {

        }

        @Override
        public void onStop() {

        }
    };


}
