/*
 * Shows one listening question (its HTML content, an optional stem and, when it is not nested in
 * another fragment, a pager of its sub-questions) and plays the question's audio with a
 * PLMediaPlayer. Before the audio is downloaded, the play button asks the presenter to download it
 * and passes downloadListener, which writes the percentage into tvCurrentTime. showFile sets a
 * file as the data source, and prepareAsync leads to the prepared listener starting playback. The
 * info and completion listeners start and stop the presenter's timer and swap the play/pause icon,
 * while updateProgress mirrors the player's position onto the seek bar. Last and next move within
 * the sub-question pager and hand off to the host activity at either end.
 */
package com.example.df.zhiyun.preview.mvp.ui.fragment;

import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.PowerManager;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindString;
import butterknife.BindView;

import com.dfjg.ttd.R;
import com.example.df.zhiyun.contract3.FileView;
import com.example.df.zhiyun.contract3.QuestionListView;
import com.example.df.zhiyun.core.di.component.HwListenComponentFactory;
import com.example.df.zhiyun.core.di.component.listen.HwListenComponentBuilder;
import com.example.df.zhiyun.mvp.model.entity.Question;
import com.example.df.zhiyun.mvp.ui.widget.EmbedBottomSheetBehavior;
import com.example.df.zhiyun.mvp.ui.widget.ViewLastNextInitHelper;
import com.example.df.zhiyun.mvp.ui.widget.flexiblerichtextview.htmltextview.HtmlTextView;
import com.example.df.zhiyun.contract2.CountProvider;
import com.example.df.zhiyun.contract2.LifecycleCallback;
import com.example.df.zhiyun.preview.mvp.presenter.PrevHWlistenPresenter;
import com.example.df.zhiyun.preview.mvp.ui.adapter.PrevHWPagerAdapter;
import com.example.df.zhiyun.util.HomeworkCache;
import com.example.df.zhiyun.util.HtmlTextUtils;
import com.example.df.zhiyun.util.RichTextHelper;
import com.example.df.zhiyun.util.TimeUtils;
import com.jess.arms.base.BaseFragment;
import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLMediaPlayer;
import com.pili.pldroid.player.PLOnBufferingUpdateListener;
import com.pili.pldroid.player.PLOnCompletionListener;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.PLOnPreparedListener;
import com.pili.pldroid.player.PlayerState;

import java.io.File;
import java.io.IOException;

import me.jessyan.progressmanager.ProgressListener;
import me.jessyan.progressmanager.body.ProgressInfo;

import org.simple.eventbus.Subscriber;

/**
 * Serves as the presenter's FileView and as a LifecycleCallback for last and next, and handles its
 * own clicks. mPresenter is inherited from the base class.
 */
public class PrevHWlistenFragment extends BaseFragment<PrevHWlistenPresenter> implements
        FileView, LifecycleCallback, View.OnClickListener, CountProvider {

    /**
     * Null until initPlayer builds it. It stays null when the host activity has no URL, and
     * releasePlayer sets it back to null.
     */
    private PLMediaPlayer player;

    @BindString(R.string.sub_title_question)
    String strSubTitle;

    @BindView(R.id.tv_sep_content)
    HtmlTextView tvContent;

    @BindView(R.id.ll_content_bottom_sheet)
    NestedScrollView llBottomSheet;

    @BindView(R.id.ib_close)
    ImageButton ibClose;

    @BindView(R.id.tv_sub_title)
    TextView tvSubTitle;

    @BindView(R.id.tv_steam)
    HtmlTextView tvSteam;

    @BindView(R.id.fl_expand)
    FrameLayout flExpand;

    @BindView(R.id.tv_currTime)
    TextView tvCurrentTime;

    @BindView(R.id.seekBar)
    SeekBar sbProgress;

    @BindView(R.id.ib_play)
    ImageButton ibPlay;

    @BindView(R.id.tv_last)
    TextView tvLast;

    @BindView(R.id.tv_next)
    TextView tvNext;

    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    @BindView(R.id.vp_sep)
    ViewPager vpContainer;

    /**
     * Stays null unless setupPager runs, which initData does only for a fragment without a parent
     * fragment; vpContainer then has no adapter.
     */
    PrevHWPagerAdapter pagerAdapter;
    EmbedBottomSheetBehavior bottomSheetBehavior;

    private AVOptions avOptions;
    private ProgressInfo progressInfo;
    ProgressListener downloadListener = new ProgressListener() {
        @Override
        public void onProgress(ProgressInfo progressInfo) {
            // The first callback seeds the stored value, so the id comparisons below have
            // something to compare against.
            if (PrevHWlistenFragment.this.progressInfo == null) {
                PrevHWlistenFragment.this.progressInfo = progressInfo;
            }
            // An update with an older id than the stored one is dropped, and a newer id replaces
            // it; on an equal id the stored instance is read, not the argument. Example: with
            // stored id 5, a callback with id 3 returns here, and one with id 7 becomes the stored
            // value.
            if (progressInfo.getId() < PrevHWlistenFragment.this.progressInfo.getId()) {
                return;
            }
            if (progressInfo.getId() > PrevHWlistenFragment.this.progressInfo.getId()) {
                PrevHWlistenFragment.this.progressInfo = progressInfo;
            }
            int currentProgress = PrevHWlistenFragment.this.progressInfo.getPercent();
            tvCurrentTime.setText(currentProgress + "%");
            if (PrevHWlistenFragment.this.progressInfo.isFinish()) {
                tvCurrentTime.setText("加载完成");
            }
        }

        @Override
        public void onError(long id, Exception e) {
            // View.post queues the text change onto the UI thread that owns tvCurrentTime.
            tvCurrentTime.post(new Runnable() {
                @Override
                public void run() {
                    tvCurrentTime.setText("加载失败");
                }
            });
        }
    };

    private SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBar.OnSeekBarChangeListener() {
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        }

        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        // Seeks only when the user lets go. The bar's progress is in the player's position units
        // because updateProgress sets the max from getDuration.
        public void onStopTrackingTouch(SeekBar seekBar) {
            player.seekTo(seekBar.getProgress());
        }
    };

    /**
     * Starts playback as soon as the prepareAsync from showFile finishes, so preparing a file is
     * enough to play it.
     */
    private PLOnPreparedListener preparedListener = new PLOnPreparedListener() {
        @Override
        public void onPrepared(int i) {
            player.start();
        }
    };

    private PLOnInfoListener infoListener = new PLOnInfoListener() {
        @Override
        public void onInfo(int what, int extra) {
            switch (what) {
                case PLOnInfoListener.MEDIA_INFO_BUFFERING_START:
                    timber.log.Timber.tag(TAG).i("buffer start");
                    break;
                // Both the first rendered audio and the end of buffering start the presenter's
                // timer and switch the button to the pause icon.
                case PLOnInfoListener.MEDIA_INFO_AUDIO_RENDERING_START:
                case PLOnInfoListener.MEDIA_INFO_BUFFERING_END:
                    timber.log.Timber.tag(TAG).i("buffer end");
                    mPresenter.startTimer();
                    ibPlay.setImageResource(R.mipmap.pause);
                    break;
                // Pausing via the button relies on this event to restore the play icon, because
                // onClick does not set the icon after player.pause().
                case PLOnInfoListener.MEDIA_INFO_STATE_CHANGED_PAUSED:
                    ibPlay.setImageResource(R.mipmap.play);
                    break;
            }
        }
    };

    private PLOnBufferingUpdateListener bufferingListener = new PLOnBufferingUpdateListener() {
        @Override
        public void onBufferingUpdate(int pct) {
            timber.log.Timber.tag(TAG).i("onBufferingUpdate: " + pct + "%");
        }
    };

    /**
     * Stops the timer and restores the play icon. A later tap then finds state COMPLETED and calls
     * showFile again.
     */
    private PLOnCompletionListener completionListener = new PLOnCompletionListener() {
        @Override
        public void onCompletion() {
            timber.log.Timber.tag(TAG).i("Play Completed !");
            mPresenter.stopTimer();
            ibPlay.setImageResource(R.mipmap.play);
        }
    };

    private PLOnErrorListener errorListener = new PLOnErrorListener() {
        @Override
        public boolean onError(int n) {
            timber.log.Timber.tag(TAG).i("Error happened, errorCode = " + n);
            // Each handled code gets a toast whose text names the case. The method returns false
            // only for -3 and true for every other code.
            switch (n) {
                case -3:
                    Toast.makeText(getContext(), "IO Error !", Toast.LENGTH_SHORT).show();
                    return false;
                case -2:
                    Toast.makeText(getContext(), "failed to open player !", Toast.LENGTH_SHORT).show();
                    break;
                case -4:
                    Toast.makeText(getContext(), "failed to seek !", Toast.LENGTH_SHORT).show();
                    break;
                default:
                    Toast.makeText(getContext(), "unknown error !", Toast.LENGTH_SHORT).show();
                    break;
            }
            return true;
        }
    };

    /**
     * Stores index, count and navigationType under the keys index, total and navigation. getIndex
     * reads index back; setupPager and the navigation logic read navigation.
     */
    public static PrevHWlistenFragment newInstance(int index, int count, int navigationType) {
        PrevHWlistenFragment fragment = new PrevHWlistenFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        bundle.putInt("total", count);
        bundle.putInt("navigation", navigationType);
        fragment.setArguments(bundle);

        return fragment;
    }

    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        // Pager positions start at 0 but the subtitle counts from 1, so the page at position 2 is
        // shown as 3.
        @Override
        public void onPageSelected(int position) {
            updateSubTitle(position + 1);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    private EmbedBottomSheetBehavior.BottomSheetCallback bottomSheetCallback = new EmbedBottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            // State 3 shows the close button and state 4 hides it. initData and the fl_expand
            // click set 3; the ib_close click sets 4.
            switch (newState) {
                case 3:
                    ibClose.setVisibility(View.VISIBLE);
                    break;
                case 4:
                    ibClose.setVisibility(View.INVISIBLE);
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {

        }
    };

    /**
     * Fills strSubTitle with pos and the page count, using 0 as the count when no adapter is set.
     * Example: pos 3 with five sub-question pages gives format(strSubTitle, 3, 5).
     */
    private void updateSubTitle(int pos) {
        int count = 0;
        if (vpContainer.getAdapter() != null) {
            count = vpContainer.getAdapter().getCount();
        }
        tvSubTitle.setText(String.format(strSubTitle, pos, count));
    }

    /**
     * Reads the adapter's count, so it must run only once the pager has an adapter; initData
     * checks this before calling it.
     */
    private void updateNavigationButtons() {
        // Types 1 and 4 hide the last button, types 3 and 4 hide the next button, and any other
        // type shows both; type 4 therefore hides both.
        int navigationType = ViewLastNextInitHelper.parseNavigatioType(vpContainer.getCurrentItem(), vpContainer.getAdapter().getCount(), getArguments().getInt("navigation"));
        switch (navigationType) {
            case 1:
            case 4:
                tvLast.setVisibility(View.INVISIBLE);
                break;
            default:
                tvLast.setVisibility(View.VISIBLE);
                break;
        }

        switch (navigationType) {
            case 3:
            case 4:
                tvNext.setVisibility(View.INVISIBLE);
                break;
            default:
                tvNext.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        HwListenComponentBuilder builder = HwListenComponentFactory.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_hwlisten, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The question is looked up in HomeworkCache by this fragment. With no cached question,
        // the method returns before the player, the bottom sheet and the click listeners are set
        // up.
        Question question = HomeworkCache.getInstance().getQuestion(this);
        if (question == null) return;
        showQuestion(question);
        // Only a fragment without a parent builds the sub-question pager. When nested, the pager
        // has no adapter and the navigation update at the end is skipped.
        if (getParentFragment() == null)
            setupPager(question);
        initPlayer();
        bottomSheetBehavior = EmbedBottomSheetBehavior.from(llBottomSheet);
        bottomSheetBehavior.setBottomSheetCallback(bottomSheetCallback);
        // The sheet starts in state 3, the state the callback pairs with a visible close button,
        // so the next line matches that visibility by hand.
        bottomSheetBehavior.setState(3);
        ibClose.setVisibility(View.VISIBLE);
        ibClose.setOnClickListener(this);

        flExpand.setOnClickListener(this);
        tvLast.setOnClickListener(this);
        tvNext.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);

        tvSubmit.setVisibility(View.INVISIBLE);
        if (vpContainer.getAdapter() != null)
            updateNavigationButtons();
    }

    @Override
    public void killMyself() {
    }

    public void showQuestion(Question question) {
        RichTextHelper.getInstance().attach(tvContent);
        HtmlTextUtils.setHtmlContent(tvContent, HtmlTextUtils.fillTopicNumber(question.getQuestionNum(), question.getContent()));
        question.getSubQuestion();

        // Shows position 0 before any pager exists; setupPager, when it runs, overwrites this with
        // position 1 and the real count.
        updateSubTitle(0);

        // TextUtils.isEmpty treats null and empty alike, so a missing stem hides tvSteam with GONE
        // and frees its space.
        if (TextUtils.isEmpty(question.getQuestionStem())) {
            tvSteam.setVisibility(View.GONE);
        } else {
            tvSteam.setVisibility(View.VISIBLE);
            HtmlTextUtils.setHtmlWithLeadingSpace(tvSteam, question.getQuestionStem());
        }
    }

    public void setupPager(Question question) {
        // The null check makes repeated calls do nothing, so the adapter, the page listener and
        // the first subtitle are set up only once.
        if (pagerAdapter == null) {
            pagerAdapter = new PrevHWPagerAdapter(getChildFragmentManager(), question.getSubQuestion());
            pagerAdapter.setNavigationType(getArguments().getInt("navigation", 0));
            vpContainer.setAdapter(pagerAdapter);
            // The sub-question pages show their own buttons.
            ((View) tvLast.getParent()).setVisibility(pagerAdapter.getCount() == 0 ? View.VISIBLE : View.GONE);
            vpContainer.setOffscreenPageLimit(0);
            vpContainer.addOnPageChangeListener(pageChangeListener);
            updateSubTitle(1);
        }
    }

    @Override
    public void setLoadingState(boolean loading) {
        ibPlay.setEnabled(loading);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showFile(File file) {
        try {
            // Leads to preparedListener starting playback. An IOException is only printed, so
            // nothing plays and the icon stays as it was.
            player.setDataSource(file.getAbsolutePath());
            player.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void updateProgress() {
        // Maps the duration to the bar's max, the position to its progress and the HTTP buffer
        // size to its secondary progress, each cast to int; the max is reset only when it differs.
        long duration = player.getDuration();
        long currentPosition = player.getCurrentPosition();
        int bufferSize = (int) player.getHttpBufferSize();
        if (sbProgress.getMax() != duration) {
            sbProgress.setMax((int) duration);
        }
        sbProgress.setProgress((int) currentPosition);
        sbProgress.setSecondaryProgress(bufferSize);
        // Both values are divided by 1000 before formatElapsedTime. Example: position 75000 and
        // duration 200000 become 75 and 200, shown as 01:15/03:20.
        tvCurrentTime.setText(android.text.format.DateUtils.formatElapsedTime(currentPosition / 1000) + "/" + android.text.format.DateUtils.formatElapsedTime(duration / 1000));
    }

    @Override
    public void nextQuestion() {
        // Moves one page forward inside the pager. At the last page it asks the host activity,
        // cast to LifecycleCallback, to advance instead. Example: with 3 pages and current item 2,
        // nextPos is 3, which is not below 3, so the activity moves on.
        int nextPos = vpContainer.getCurrentItem() + 1;
        if (nextPos < vpContainer.getAdapter().getCount()) {
            vpContainer.setCurrentItem(nextPos);
        } else {
            LifecycleCallback callback = (LifecycleCallback) getActivity();
            callback.nextQuestion();
        }
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void submit() {

    }

    @Override
    public void lastQuestion() {
        // Works like nextQuestion in reverse: from item 0, lastPos is -1 and the host activity is
        // asked to go back.
        int lastPos = vpContainer.getCurrentItem() - 1;
        if (lastPos >= 0) {
            vpContainer.setCurrentItem(lastPos);
        } else {
            LifecycleCallback callback = (LifecycleCallback) getActivity();
            callback.lastQuestion();
        }
    }

    @Override
    public int getIndex() {
        return getArguments().getInt("index");
    }

    @Override
    public void onClick(View view) {
        int navigationType;
        switch (view.getId()) {
            case R.id.ib_close:
                bottomSheetBehavior.setState(4);
                break;
            case R.id.ib_play:
                // Before the download, a tap passes the cached question's hearing URL and
                // downloadListener to the presenter, so progress appears in tvCurrentTime.
                if (mPresenter.isDownloaded()) {
                    // Acts by player state: PLAYING pauses, PAUSED or PREPARED starts and shows
                    // the pause icon, and COMPLETED reloads the presenter's file so it plays
                    // again. Any other state is ignored.
                    PlayerState state = player.getPlayerState();
                    if (state == PlayerState.PLAYING) {
                        player.pause();
                    } else if (state == PlayerState.PAUSED || state == PlayerState.PREPARED) {
                        player.start();
                        ibPlay.setImageResource(R.mipmap.pause);
                    } else if (state == PlayerState.COMPLETED) {
                        showFile(mPresenter.getFile());
                    }
                } else {
                    Question question = HomeworkCache.getInstance().getQuestion(this);
                    mPresenter.downloadAudio(question.getHearingUrl(), downloadListener);
                }
                break;
            case R.id.fl_expand:
                bottomSheetBehavior.setState(3);
                break;

            case R.id.tv_last: {
                lastQuestion();
                break;
            }
            case R.id.tv_next:
                // The same navigation type used in updateNavigationButtons decides whether this
                // button advances or submits.
                navigationType = ViewLastNextInitHelper.parseNavigatioType(vpContainer.getCurrentItem(), vpContainer.getAdapter().getCount(), getArguments().getInt("navigation"));
                switch (navigationType) {
                    case 3:
                    case 4:
                        // no next page: acts as submit
                        submit();
                        break;
                    default:
                        nextQuestion();
                        break;
                }
                break;
            case R.id.tv_submit:
                submit();
                break;
            default:
                break;
        }
    }

    private void initPlayer() {
        // Without a URL from the host activity, cast to QuestionListView, no player is made and
        // neither the play button nor the seek bar gets its listener.
        if (((QuestionListView) getActivity()).getUrl() == null) {
            return;
        }

        avOptions = new AVOptions();

        avOptions.setInteger("timeout", 10 * 1000);

        AudioManager am = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        // Audio focus is requested for the music stream with a null listener; onDestroy abandons
        // it with the same null listener.
        am.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);

        // The player and its listeners are created once; a repeated call keeps the existing
        // player.
        if (player == null) {
            player = new PLMediaPlayer(getContext(), avOptions);
            player.setOnPreparedListener(preparedListener);
            player.setOnCompletionListener(completionListener);
            player.setOnErrorListener(errorListener);
            player.setOnInfoListener(infoListener);
            player.setOnBufferingUpdateListener(bufferingListener);
            // A partial wake lock keeps the CPU running while audio plays with the screen off.
            player.setWakeMode(getContext(), PowerManager.PARTIAL_WAKE_LOCK);
        }
        ibPlay.setOnClickListener(this);
        sbProgress.setOnSeekBarChangeListener(seekBarListener);
    }

    /**
     * Receives positions posted on the EventBus under this tag and moves the pager only when the
     * position is in range. Example: with 4 pages, 3 is applied while 4 and -1 are ignored.
     */
    @Subscriber(tag = "update_sub_question_viewpager")
    public void recvCmdSwitchViewPager(Integer pos) {
        if (pos >= 0 && pos < vpContainer.getAdapter().getCount()) {
            vpContainer.setCurrentItem(pos);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Pauses when the fragment is reported invisible. Becoming visible again does not resume
        // playback, and neither does returning after onPause.
        if (!isVisibleToUser) {
            if (player != null && player.isPlaying()) {
                player.pause();
            }
        }
    }

    /**
     * Stops and releases the player, then nulls the field, so a second call does nothing. Both
     * onDestroyView and onDestroy call it.
     */
    public void releasePlayer() {
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
    }

    /** The player goes before the views are unbound: stopping it calls back into them. */
    @Override
    public void onDestroyView() {
        releasePlayer();
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (player != null && player.isPlaying()) {
            player.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Does nothing if onDestroyView has already released the player. It then gives up the
        // audio focus requested in initPlayer.
        releasePlayer();
        AudioManager am = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        am.abandonAudioFocus(null);
    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }
}
