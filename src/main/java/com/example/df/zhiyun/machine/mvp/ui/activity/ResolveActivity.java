/*
 * Shows the answer analysis for a homework as a ViewPager of question pages, with one audio player
 * shared by all pages. setupActivityComponent injects the dependencies; initContent fills the part
 * title and score tables, creates the player and asks the presenter for questions, and
 * showQuestionList then builds the pager from the list it receives. The player's listeners forward
 * preparation, buffering, pause and completion events to the fragment on the current page when it
 * implements PlayerListener, and changing page stops the player. onStop pauses playback, onStart
 * resumes it, and onDestroy releases the player and the audio focus.
 */
package com.example.df.zhiyun.machine.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.PowerManager;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dfjg.ttd.R;
import com.example.df.zhiyun.contract2.LifecycleCallback;
import com.example.df.zhiyun.contract2.PlaybackControl;
import com.example.df.zhiyun.common.mvp.ui.activity.CommonBaseActivity;
import com.example.df.zhiyun.di.component2.ResolveActivityComponent;
import com.example.df.zhiyun.di.component2.ResolveComponent;
import com.example.df.zhiyun.mvp.contract2.PlayerListener;
import com.example.df.zhiyun.mvp.contract2.PlayerView;
import com.example.df.zhiyun.mvp.contract2.QuestionListView;
import com.example.zhiyun.machine.mvp.presenter.ResolvePresenter;
import com.example.df.zhiyun.machine.mvp.ui.adapter.ResolveFragmentPagerAdapter;
import com.example.df.zhiyun.mvp.model.entity.Question;
import com.example.df.zhiyun.util.HomeworkCache;
import com.example.df.zhiyun.util.PlayerBufferHelper;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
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

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class ResolveActivity extends CommonBaseActivity<ResolvePresenter>
        implements QuestionListView, PlaybackControl, LifecycleCallback,  PlayerView, View.OnClickListener {
    private AVOptions avOptions;
    /**
     * Single player for the whole pager; it is null before initPlayer and after releasePlayer, and
     * the null checks in isPlaying, play, onStart and onStop rely on that.
     */
    private PLMediaPlayer player;
    @BindView(R.id.toolbar_title)
    TextView tvTitle;
    @BindView(R.id.toolbar_right_title)
    TextView tvComment;            //评论
    @BindView(R.id.vp)
    ViewPager vpContainer;

    @BindView(R.id.tv_part_name)
    TextView tvPartName;

    @BindView(R.id.tv_part_score)
    TextView tvPartScore;
    /**
     * Created on the first showQuestionList call and reused afterwards, with only its question
     * list replaced; getCurrentFragment needs it to exist.
     */
    ResolveFragmentPagerAdapter pagerAdapter;
    /**
     * Never assigned in this class; showLoading, hideLoading and onDestroy all check it for null.
     */
    KProgressHUD progressHud;

    /**
     * Maps a question type string to its part heading, and partScores maps the same key to its
     * score text; both are filled in initContent and read by updatePartInfo.
     */
    private Map<String, String> partTitles;
    private Map<String, String> partScores;
    /**
     * Page to open once the questions arrive; showQuestionList jumps there only when the value is
     * above 0 and below the list size.
     */
    Integer initPage=0;
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_resolve;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    /**
     * Builds the Dagger component from the app component and this activity, then injects this
     * instance, so injected fields are usable only after this runs.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        ResolveComponent.Builder builder = ResolveActivityComponent.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().inject(this);
    }

    /**
     * Relays a payment status event: a status of 1 is reposted as 1 under the pay_sub_status tag,
     * and any other status is dropped.
     */
    @Subscriber(tag = "pay_status")
    private void updateFragemtn(Integer status) {
        if (status == 1) {
            EventBus.getDefault().post(new Integer(1), "pay_sub_status");
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        if (message == null)
            return;
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void showQuestionList(List<Question> data) {

        // Reusing the adapter keeps its fragments, and setQuestions then swaps in the new list.
        if (pagerAdapter == null) {
            pagerAdapter = new ResolveFragmentPagerAdapter(getSupportFragmentManager(), data);
        }
        pagerAdapter.setQuestions(data);
        pagerAdapter.setNavigationType(0);
        // Keeps one page on each side of the current one alive.
        vpContainer.setOffscreenPageLimit(1);
        vpContainer.setAdapter(pagerAdapter);
        vpContainer.addOnPageChangeListener(pageChangeListener);
        // Page 0's part info is filled in directly because setting an adapter does not fire
        // onPageSelected for the first page.
        updatePartInfo(0);
        // The jump is posted, even with zero delay, so it runs after the ViewPager has taken the
        // new adapter; for example, initPage 3 with 10 questions opens the fourth question, while
        // initPage 10 is ignored.
        if(initPage>0 && initPage<data.size()){
            vpContainer.postDelayed(new Runnable() {
                @Override
                public void run() {
                    vpContainer.setCurrentItem(initPage);
                }
            },0);
        }
    }

    @Override
    public Question getQuestion(int index) {
        return mPresenter.getQuestion(index);
    }

    @Override
    public void hideLoading() {
        if (progressHud != null)
            progressHud.dismiss();
    }

    @Override
    public void setQuestionTitle(String title) {
        // An empty or null title falls back to the question_answer_analy string resource.
        if (TextUtils.isEmpty(title)) {
            tvTitle.setText(R.string.question_answer_analy);
        } else {
            tvTitle.setText(title);
        }
    }

    @Override
    public void showLoading() {
        if (progressHud != null) {
            // Dismissing first means a HUD already on screen is shown afresh rather than left as
            // it is.
            if (progressHud.isShowing())
                progressHud.dismiss();
            progressHud.show();
        }
    }

    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int pos) {
            // Refreshes the part heading, score and comment count for the new page and stops the
            // audio left over from the previous page.
            updatePartInfo(pos);
            player.stop();
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        // Only types 1, 3 and 24 get headings; 25 and 26 map to empty text, and every score is
        // empty.
        partTitles = new HashMap<>();
        partTitles.put("1", "第一部分  听对话回答问题");
        partTitles.put("3", "第二部分  听对话和短文答题");
        partTitles.put("24", "第三部分  朗读短文");
        partTitles.put("25", "");
        partTitles.put("26", "");
        partScores = new HashMap<>();
        partScores.put("1", "");
        partScores.put("3", "");
        partScores.put("24", "");
        partScores.put("25", "");
        partScores.put("26", "");
        setTitle("0/0");
        // The player is created before the question request, so it exists by the time pages are
        // shown.
        initPlayer();
        tvComment.setOnClickListener(this);
        mPresenter.requestQuestions();

    }



    /**
     * Reads the question at index from the presenter and looks up its type in both maps, so a type
     * missing from a map yields null; the empty-string prefix makes the comment count text, so a
     * count of 7 is shown as "7".
     */
    private void updatePartInfo(int index) {
        final Question q = mPresenter.getQuestion(index);
        tvPartName.setText(partTitles.get(q.getQuestionType()));
        tvPartScore.setText(partScores.get(q.getQuestionType()));
        tvComment.setText("" + q.getQuestionCommentCount());
    }

    /**
     * Fires when the source queued by setSource has finished its asynchronous preparation, and
     * passes the result on to the current page.
     */
    private PLOnPreparedListener preparedListener = new PLOnPreparedListener() {
        @Override
        public void onPrepared(int i) {
            if(getCurrentFragment() == null) return;
            getCurrentFragment().onPrepared(i);
        }


    };

    /**
     * Acts on three info codes only: buffering start is logged, the start of audio rendering
     * reports the player's HTTP buffer size to PlayerBufferHelper, and a switch to the paused
     * state tells the current page through onCompletion that playback has stopped.
     */
    private PLOnInfoListener infoListener = new PLOnInfoListener() {
        @Override
        public void onInfo(int i, int i1) {
            switch (i) {
                case PLOnInfoListener.MEDIA_INFO_BUFFERING_START:
                    Timber.tag(TAG).i("buffer start");
                    break;
                case PLOnInfoListener.MEDIA_INFO_AUDIO_RENDERING_START:
                    PlayerBufferHelper.getInstance().report(ResolveActivity.this, 3, player.getHttpBufferSize());
                    Timber.tag(TAG).i("buffer end");
                    break;
                case PLOnInfoListener.MEDIA_INFO_STATE_CHANGED_PAUSED:
                    if(getCurrentFragment() == null) return;
                    getCurrentFragment().onCompletion();
                    break;
                default:
                    break;
            }
        }
    };

    private PLOnBufferingUpdateListener bufferingListener = new PLOnBufferingUpdateListener() {
        @Override
        public void onBufferingUpdate(int percent) {
            Timber.tag(TAG).i("onBufferingUpdate: " + percent + "%");
            if(getCurrentFragment() == null) return;
            getCurrentFragment().onBufferingUpdate(percent);
        }
    };

    private PLOnCompletionListener completionListener = new PLOnCompletionListener() {
        @Override
        public void onCompletion() {
            if(getCurrentFragment() == null) return;
            getCurrentFragment().onStop2();
        }
    };

    /**
     * Returns true, meaning handled, for every code but -3; for example, code -2 gives true and -3
     * gives false.
     */
    private PLOnErrorListener errorListener = new PLOnErrorListener() {
        @Override
        public boolean onError(int errorCode) {
            Timber.tag(TAG).i("Error happened, errorCode = " + errorCode);
            // only error code -3 is reported as unhandled
            return errorCode == -4 || errorCode != -3;
        }
    };

    /**
     * Takes the fragment at the pager's current index from the adapter's fragment list and returns
     * it only if it implements PlayerListener, giving null when the pager is unbound or the page
     * is of another type; pagerAdapter must already exist, so this relies on showQuestionList
     * having run.
     */
    private PlayerListener getCurrentFragment() {
        if (vpContainer ==null)
            return null;
        int currentIndex = vpContainer.getCurrentItem();
        Fragment cf = pagerAdapter.getFragments().get(currentIndex);
        if (cf != null && (cf instanceof PlayerListener)) {
            return (PlayerListener) cf;
        }
        return null;
    }

    /**
     * Sets the timeout option to 10 * 1000, that is 10000, and requests audio focus for the music
     * stream with no listener, so focus changes are not reported back. The null guard keeps any
     * existing player, although focus is requested again on each call. The partial wake lock keeps
     * the CPU running while audio plays, and releasePlayer abandons the focus requested here.
     */
    private void initPlayer() {
        avOptions = new AVOptions();
        avOptions.setInteger("timeout", 10 * 1000);

        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);


        if (player == null) {
            player = new PLMediaPlayer(this, avOptions);
            player.setOnPreparedListener(preparedListener);
            player.setOnCompletionListener(completionListener);
            player.setOnErrorListener(errorListener);
            player.setOnInfoListener(infoListener);
            player.setOnBufferingUpdateListener(bufferingListener);
            player.setWakeMode(this, PowerManager.PARTIAL_WAKE_LOCK);
        }
    }

    /**
     * Packs the homework id, type, subject id, question count and initial page into the intent
     * under fixed keys; the reading side must use the same strings, including the lower-case
     * initpage.
     */
    public static void start(Context context, String homeworkId, int type, int subjectId, int count, int initPage) {
        Intent it = new Intent(context, ResolveActivity.class);
        it.putExtra("homeworkId", homeworkId);
        it.putExtra("type", type);
        it.putExtra("count", count);
        it.putExtra("subjectId", subjectId);
        it.putExtra("initpage",initPage);
        ArmsUtils.startActivity(it);

    }

    /**
     * Same as the shorter overload, plus a studentId extra.
     */
    public static void start(Context context, String homeworkId, int type, int subjectId, int count, int initPage, String studentId) {
        Intent it = new Intent(context, ResolveActivity.class);
        it.putExtra("homeworkId", homeworkId);
        it.putExtra("type", type);
        it.putExtra("count", count);
        it.putExtra("subjectId", subjectId);
        it.putExtra("initpage",initPage);
        it.putExtra("studentId", studentId);
        ArmsUtils.startActivity(it);

    }

    @Override
    public void setSource(String url) {
        // An empty url is ignored; otherwise the source is set and asynchronous preparation
        // starts, and its completion reaches the current page through preparedListener. If
        // setDataSource throws an IOException, the trace is printed and prepareAsync is never
        // called.
        if(TextUtils.isEmpty(url)) return;
        Timber.tag(TAG).d("audio path:" + url);
         try {
            player.setDataSource(url);
            player.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public int getCurrentPosition() {
        return vpContainer.getCurrentItem();
    }

    @Override
    public boolean isPlaying() {
        // Reports false when there is no player, for example after releasePlayer.
        return player== null?false:player.isPlaying();
    }

    @Override
    public void play() {
        if (player!=null && player.isPlaying()) {
            player.pause();
        } else if(player!=null && player.getPlayerState() == PlayerState.BUFFERING) {
            player.stop();
        }
    }

    @Override
    public void buyBook() {
        Timber.tag(TAG).d("buy book");
    }

    @Override
    public boolean isSupportAudio() {
        return true;
    }

    @Override
    public boolean isAudioEnabled() {
        return true;
    }

    @Override
    public void pause() {
         player.start();
    }

    @Override
    public void playNextPage() {
        int currentIndex = vpContainer.getCurrentItem();

        // Moves forward only while a next page exists: with 5 pages, index 3 goes to 4 and index 4
        // stays put.
        if(currentIndex+1 < vpContainer.getAdapter().getCount()) {
            vpContainer.setCurrentItem(currentIndex+1);
        }
    }

    @Override
    public void playPreviousPage() {
        int currentIndex = vpContainer.getCurrentItem();
        // Moves back only from index 1 or higher: index 2 goes to 1, and index 0 stays put.
        if(currentIndex -1 >=0) {
            vpContainer.setCurrentItem(currentIndex-1);
        }
    }

    @Override
    public void onPlayEnd() {

    }

    @Override
    public boolean isShowAnalysis() {
        return mPresenter.isPay();
    }

    @Override
    public void nextQuestion() {
        playNextPage();
    }

    @Override
    public void lastQuestion() {
        playPreviousPage();
    }

    @Override
    public Object getSystemService(@NonNull String name) {
        // Audio service requests go to the application context, so the AudioManager used by
        // initPlayer and releasePlayer does not come from this activity context; every other
        // service uses the normal lookup.
        if (Context.AUDIO_SERVICE.equals(name))
            return getApplicationContext().getSystemService(name);
        return super.getSystemService(name);
    }

    @Override
    public void onClick(View view) {
        // Only tvComment registers this listener, so a click opens the comment screen for the
        // question on the current page.
        ResolveCommentActivity.start(this, getQuestion(getCurrentPosition()).getQuestionId());
    }

    /**
     *  活动周期函数
     */


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After the base teardown, the HUD is dismissed, the player is released and its audio
        // focus abandoned, and then this activity is unregistered from HomeworkCache.
        KProgressHUD hud = progressHud;
        if(hud != null) hud.dismiss();
        releasePlayer();
        HomeworkCache.getInstance().unregister(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Resumes only a player left PAUSED, for example by onStop, and tells the current page
        // that playback has restarted.
        if(player != null && player.getPlayerState() == PlayerState.PAUSED) {
            player.start();
            getCurrentFragment().onStart2();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pauses only while PLAYING, so a buffering or idle player is left alone, and tells the
        // current page through onCompletion.
        if(player != null && player.getPlayerState() == PlayerState.PLAYING) {
            player.pause();
            getCurrentFragment().onCompletion();
        }
    }

    /**
     * Stops and releases the player, then clears the field so later null checks skip it; a second
     * call only abandons the audio focus again.
     */
    public void releasePlayer() {
        if(player != null) {
            player.stop();
            player.release();
            player = null;
        }
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        audioManager.abandonAudioFocus(null);
    }
}
