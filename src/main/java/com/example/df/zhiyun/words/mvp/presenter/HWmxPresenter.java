/*
 * Drives one word page of a spell-and-record exercise. It loads a SilenceWord from the host
 * activity and moves it through INIT, WRITTEN, WAITING, RECORDED and SUBMIT as the student types,
 * records and submits. After each state change it pushes the word to the view through refreshView.
 * The root view must be a Fragment whose activity implements ItemProvider, WordPager and
 * SilenceSettingView, because paging, playback and hints go through that activity. loadSilenceWord
 * must run first, because every handler reads mSilenceWord.
 */
package com.example.df.zhiyun.words.mvp.presenter;

import com.example.df.zhiyun.words.mvp.contract.WordPager;

import static com.example.df.zhiyun.mvp.model.entity.SilenceWord.MxState.INIT;
import static com.example.df.zhiyun.mvp.model.entity.SilenceWord.MxState.RECORDED;
import static com.example.df.zhiyun.mvp.model.entity.SilenceWord.MxState.SUBMIT;
import static com.example.df.zhiyun.mvp.model.entity.SilenceWord.MxState.WAITING;
import static com.example.df.zhiyun.mvp.model.entity.SilenceWord.MxState.WRITTEN;

import android.app.Application;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.example.df.zhiyun.contract5.BookModelContract;
import com.example.df.zhiyun.contract5.SilenceSettingView;
import com.example.df.zhiyun.contract5.SilenceWordView;
import com.example.df.zhiyun.mvp.model.entity.SilenceWord;
import com.example.df.zhiyun.contract2.ItemProvider;
import com.example.df.zhiyun.contract2.LifecycleCallback;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class HWmxPresenter extends BasePresenter<BookModelContract,SilenceWordView> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    /**
     * Null until loadSilenceWord runs.
     */
    SilenceWord mSilenceWord;
    /**
     * True when the last playback started was the word's original audio, false when it was the
     * student's recording; the play-result and retry handlers use it to choose between
     * setSilenceEnabled and setAutoSilence.
     */
    boolean mPlayingOriginal;

    @Inject
    public HWmxPresenter(BookModelContract model, SilenceWordView rootView) {
        super(model, rootView);
    }

    /**
     * Makes exactly one view call per state: INIT selects, WRITTEN removes, WAITING deletes,
     * RECORDED updates, and any other state, such as SUBMIT, adds.
     */
    private void refreshView() {
        if (mSilenceWord.getState() == INIT) {
            mRootView.selectSilenceWord(mSilenceWord);
        } else if (mSilenceWord.getState() == WRITTEN) {
            mRootView.removeSilenceWord(mSilenceWord);
        } else if (mSilenceWord.getState() == WAITING) {
            mRootView.deleteSilenceWord(mSilenceWord);
        } else if (mSilenceWord.getState() == RECORDED) {
            mRootView.updateSilenceWord(mSilenceWord);
        } else {
            mRootView.addSilenceWord(mSilenceWord);
        }
    }

    public void onStudentTextChanged(String text) {
        // The text is stored on every call, but the state changes only on an edge. Clearing the
        // text resets any non-INIT state to INIT, and typing into an INIT word makes it WRITTEN.
        // Any other case returns without a refresh.
        mSilenceWord.setStuText(text);
        if (TextUtils.isEmpty(text)) {
            if (mSilenceWord.getState() == INIT) {
                return;
            }
            mSilenceWord.setState(INIT);
        } else {
            if (mSilenceWord.getState() != INIT) {
                return;
            }
            mSilenceWord.setState(WRITTEN);
        }
        refreshView();
    }

    public void onRecordFinished(Map<String, Object> score) {
        // Expects a String under "url" and a Float under "score"; the word becomes RECORDED
        // whatever its previous state.
        mSilenceWord.setStuMediaUrl((String) score.get("url"));
        mSilenceWord.setStuScore((Float) score.get("score"));
        mSilenceWord.setState(RECORDED);
        refreshView();
    }

    public void onStopRecordingClicked() {
        if (mSilenceWord.getState() == WAITING || mSilenceWord.getState() == WRITTEN) {
            mRootView.setVibrate(false);
        }
    }

    public void onRecordStarted() {
        mRootView.setVibrate(true);
    }

    public void onRecordStopped() {
        mRootView.setVibrate(false);
        // The word stays WAITING until onRecordFinished delivers the evaluation.
        mSilenceWord.setState(WAITING);
        refreshView();
    }

    public void onPlayOriginalClicked() {
        Fragment f = (Fragment)mRootView;
        // Prefers the word's audio URL; without one, it shows the English text as a subtitle and
        // enables silence mode.
        if (!TextUtils.isEmpty(mSilenceWord.getMediaUrl())) {
            mPlayingOriginal = true;
            ((SilenceSettingView) f.getActivity()).togglePlayback(mSilenceWord.getMediaUrl());
        } else if (!TextUtils.isEmpty(mSilenceWord.getEnglish())){
            ((SilenceSettingView) f.getActivity()).setSubtitle(mSilenceWord.getEnglish());
            mRootView.setSilenceEnabled(true);
        }
    }

    public void onNextClicked() {
        ((WordPager) ((Fragment) mRootView).getActivity()).nextPage();
    }

    public void onPlayClicked() {
        Fragment fragment = (Fragment) mRootView;
        // After submission this replays the student's recording. Before submission it shows a
        // prompt if nothing is spelled yet, otherwise it shows the English answer as a hint.
        if (mSilenceWord.getState() == SUBMIT) {
            mPlayingOriginal = false;
            ((SilenceSettingView) fragment.getActivity()).togglePlayback(mSilenceWord.getStuMediaUrl());
        } else {
            if (TextUtils.isEmpty(mSilenceWord.getStuText())) {
                mRootView.showMessage("请先进行拼写");
            } else if (!TextUtils.isEmpty(mSilenceWord.getEnglish())){
                ((SilenceSettingView) fragment.getActivity()).setHint(mSilenceWord.getEnglish().trim());
            }
        }
    }

    public void onPreviousClicked() {
        ((WordPager) ((Fragment) mRootView).getActivity()).previousPage();
    }

    public void onSubmitClicked() {
        // SUBMIT toggles back to INIT and RECORDED advances to SUBMIT. Every other state only
        // shows a prompt, or a hint for WRITTEN with silence active, and returns before
        // refreshView.
        if (mSilenceWord.getState() == SUBMIT) {
            mSilenceWord.setState(INIT);
        } else if (mSilenceWord.getState() == RECORDED) {
            mSilenceWord.setState(SUBMIT);
        } else if (mSilenceWord.getState() == WAITING) {
            mRootView.showMessage("正在等待语音评测结果");
            return;
        } else if (mSilenceWord.getState() == WRITTEN) {
            SilenceSettingView f = (SilenceSettingView) ((Fragment)mRootView).getActivity();
            if (f.isSilenceActive()) {
                f.setHint(mSilenceWord.getEnglish().trim());
            } else {
                mRootView.showMessage("请先进行背诵");
            }
            return;
        } else if (mSilenceWord.getState() == INIT) {
            mRootView.showMessage("请先进行拼写");
            return;
        } else {
            return;
        }
        refreshView();
    }

    public void loadSilenceWord() {
        Fragment f = (Fragment) mRootView;
        // The fragment's "index" argument picks the item from the host activity.
        int index = f.getArguments().getInt("index");
        mSilenceWord = (SilenceWord) ((ItemProvider)f.getActivity()).getItem(index);
        refreshView();
    }

    public boolean isSpellingCorrect() {
        // Two nulls count as a match and one null as a mismatch. Otherwise the answer loses its
        // parenthesised parts, and both sides are trimmed and lower-cased: "apple (n.)" becomes
        // "apple", which equals a typed " Apple ".
        if (mSilenceWord.getStuText() == null || mSilenceWord.getEnglish() == null) {
            return mSilenceWord.getStuText() == null && mSilenceWord.getEnglish() == null;
        } else {
    String remove = mSilenceWord.getEnglish().replaceAll("\\(.*?\\)", "").trim().toLowerCase();
            return TextUtils.equals(remove, mSilenceWord.getStuText().trim().toLowerCase());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void onPlayResultClicked() {
        if (mPlayingOriginal) {
            mRootView.setSilenceEnabled(true);
        } else {
            mRootView.setAutoSilence(true);
        }
    }

    public void onRetryPlayClicked() {
        if (mPlayingOriginal) {
            mRootView.setSilenceEnabled(false);
        } else {
            mRootView.setAutoSilence(false);
        }
    }

    public void onCancelPlay() {
        mRootView.setSilenceEnabled(false);
    }
}
