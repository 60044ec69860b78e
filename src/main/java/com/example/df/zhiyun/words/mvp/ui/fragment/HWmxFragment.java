/*
 * Dictation page for one silence word inside a pager. A presenter drives the screen through
 * SilenceWordView callbacks: selectSilenceWord gives a blank input, updateSilenceWord,
 * removeSilenceWord and deleteSilenceWord give editable input holding the student's text, and
 * addSilenceWord gives a locked result view. Clicks, typed text, recorder callbacks and speech
 * callbacks are all forwarded to the presenter. While playback is on, a 200 ms poll checks the
 * host activity's silence flag. initData must run first, because it captures the input's own
 * background and wires every listener before asking the presenter to load the word.
 */
package com.example.df.zhiyun.words.mvp.ui.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dfjg.ttd.R;
import com.example.df.zhiyun.contract2.ControlCallback;
import com.example.df.zhiyun.contract2.VideoCallback;
import com.example.df.zhiyun.di.component7.DaggerHWmxComponent;
import com.example.df.zhiyun.di.component7.HWmxFragmentComponent;
import com.example.df.zhiyun.contract5.SilenceSettingView;
import com.example.df.zhiyun.contract5.SilenceWordView;
import com.example.df.zhiyun.mvp.model.entity.SilenceWord;
import com.example.df.zhiyun.util.DrawableUtils;
import com.example.df.zhiyun.words.mvp.presenter.HWmxPresenter;
import com.jess.arms.base.BaseFragment;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Map;
import java.util.concurrent.TimeUnit;

public class HWmxFragment extends BaseFragment<HWmxPresenter> implements SilenceWordView, View.OnClickListener, VideoCallback, ControlCallback, TextWatcher {

    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.tv_last)
    TextView tvLast;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.iv_horn)
    ImageView ivHorn;
    @BindView(R.id.tv_en)
    TextView tvEn;
    @BindView(R.id.tv_chn)
    TextView tvChn;
    @BindView(R.id.tv_right)
    TextView tvScore;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.ibtn_my)
    ImageButton ibtnMy;
    @BindView(R.id.tv_my)
    TextView tvMy;
    @BindView(R.id.ll_word)
    LinearLayout llWord;
    @BindView(R.id.et_word)
    EditText etWord;
    @BindView(R.id.fl_mask)
    FrameLayout flMask;
    @BindView(R.id.fl_sound)
    FrameLayout flSound;
    @BindView(R.id.iv_sound)
    ImageView ivSound;
    /**
     * index and total must be set before initData(Bundle) runs, because updateNavButtons and
     * updateMaskVisibility unbox them.
     */
    Integer index;
    Integer total;
    /**
     * editBackground is the EditText's own background captured in initData; the editing states put
     * it back after addSilenceWord swaps in whiteBackground.
     */
    private Drawable editBackground;
    private Drawable whiteBackground;

    /**
     * Stores the page index and page count in the arguments bundle under "index" and "total".
     */
    public static HWmxFragment newInstance(int flag, int total) {
        HWmxFragment fragment = new HWmxFragment();
        Bundle args = new Bundle();
        args.putInt("index", flag);
        args.putInt("total", total);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_hwmx, container, false);
    }

    @Override
    public void killMyself() {
        SilenceWordView.super.killMyself();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Mask and nav buttons are set before the presenter loads anything, so they depend only on
        // index, total and the stored disMask flag.
        updateMaskVisibility();
        updateNavButtons();
        whiteBackground = ContextCompat.getDrawable(getContext(), R.drawable.shape_recangle_white);
        // Captured here before any presenter callback can replace it with whiteBackground.
        editBackground = etWord.getBackground();
        ivHorn.setOnClickListener(this);
        ibtnMy.setOnClickListener(this);
        tvNext.setOnClickListener(this);
        tvLast.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        flMask.setOnClickListener(this);
        etWord.addTextChangedListener(this);
        // Loading comes last, so callbacks that touch etWord, the backgrounds or the listeners
        // find them ready.
        mPresenter.loadSilenceWord();
    }

    @Override
    public void addSilenceWord(SilenceWord word) {
        ivHorn.setImageResource(R.mipmap.ic_horn);
        tvChn.setText(word.getChinese());
        tvChn.setVisibility(View.VISIBLE);
        tvEn.setText(word.getEnglish());
        tvEn.setVisibility(View.VISIBLE);
        tvScore.setVisibility(View.VISIBLE);
        // The (int) cast drops any fraction, so a score of 87.6 shows as "87分".
        tvScore.setText(String.format("口语得分：%d分", (int) word.getStuScore()));
        llWord.setVisibility(View.VISIBLE);
        etWord.setBackground(whiteBackground);
        // Disabling the field locks the shown answer until an editing state re-enables it.
        etWord.setEnabled(false);
        tvStatus.setVisibility(View.VISIBLE);
        // The colour and status come from mPresenter.isSpellingCorrect(), not from the word passed in.
        if (mPresenter.isSpellingCorrect()) {
            etWord.setTextColor(ContextCompat.getColor(getContext(), R.color.green));
            tvStatus.setText(R.string.congratulation_right);
            DrawableUtils.setCompoundDrawables(getContext(), tvStatus, 0, R.mipmap.ic_circle_hook, 0, 0);
        } else {
            etWord.setTextColor(ContextCompat.getColor(getContext(), R.color.red));
            tvStatus.setText(R.string.sorry_wrong);
            DrawableUtils.setCompoundDrawables(getContext(), tvStatus, 0, R.mipmap.ic_circle_cross, 0, 0);
        }
        ibtnMy.setVisibility(View.VISIBLE);
        ibtnMy.setImageResource(R.mipmap.ic_play_grey);
        tvMy.setVisibility(View.VISIBLE);
        tvMy.setText(getString(R.string.my));
        tvSubmit.setText(R.string.redo);
    }

    /**
     * Holds the current polling subscription; startPolling disposes it before replacing it, and
     * the tick handler disposes it when polling should end.
     */
    Disposable pollDisposable;

    /**
     * At most one poll runs, because any live subscription is disposed first.
     */
    public void startPolling() {
        if (pollDisposable != null && !pollDisposable.isDisposed()) {
            pollDisposable.dispose();
        }
        //每 200ms 检查一次 Activity，状态关闭后停止轮询并通知 presenter
        pollDisposable = Flowable.interval(200, 200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                //使用 RxLifecycle
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindUntilEvent((com.jess.arms.mvp.IView) this, FragmentEvent.DESTROY))
                .subscribe(new Consumer<Long>() {

                    @Override
                    public void accept(@NonNull Long along) throws Exception {
                        // The host activity must implement SilenceSettingView, or this cast throws
                        // ClassCastException.
                        if (!((SilenceSettingView) getActivity()).isSilenceEnabled()) {
                            pollDisposable.dispose();
                            mPresenter.onCancelPlay();
                        }
                    }
                });


    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        //ignore
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int count, int after) {
        //ignore
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Also fires when the editing states call setText, so the presenter receives restored text
        // as well as typed text.
        mPresenter.onStudentTextChanged(s.toString());
    }

    @Override
    public void hideLoading() {
        SilenceWordView.super.hideLoading();
    }

    @Override
    public void removeSilenceWord(SilenceWord word) {
        ivHorn.setImageResource(R.mipmap.ic_horn);
        tvEn.setVisibility(View.INVISIBLE);
        tvChn.setVisibility(View.INVISIBLE);
        tvScore.setVisibility(View.INVISIBLE);
        // Puts back the student's saved text; the cursor goes to the end, so "apple" places it at
        // 5, and empty or null text places it at 0.
        etWord.setText(word.getStuText());
        etWord.setSelection(TextUtils.isEmpty(word.getStuText()) ? 0 : word.getStuText().length());
        etWord.setBackground(editBackground);
        etWord.setEnabled(true);
        tvStatus.setVisibility(View.INVISIBLE);
        ibtnMy.setVisibility(View.VISIBLE);
        ibtnMy.setImageResource(R.mipmap.ic_mac);
        tvMy.setVisibility(View.VISIBLE);
        tvMy.setText(getString(R.string.click_remember));
        // Unlike selectSilenceWord, this leaves the text colour from any earlier result view
        // unchanged.
        tvSubmit.setText(R.string.do_submit);
    }

    @Override
    public void setSilenceEnabled(boolean enabled) {
        // Only the enabled branch starts polling; disabling just restores the static horn, and the
        // poll ends itself once the activity flag clears.
        if (enabled) {
            Glide.with(this).load(R.drawable.gif_horn).apply(com.bumptech.glide.request.RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.RESOURCE)).into(ivHorn);
            startPolling();
        } else {
            ivHorn.setImageResource(R.mipmap.ic_horn);
        }

    }

    @Override
    public void showLoading() {
        SilenceWordView.super.showLoading();
    }

    @Override
    public void updateSilenceWord(SilenceWord word) {
        ivHorn.setImageResource(R.mipmap.ic_horn);
        tvEn.setVisibility(View.INVISIBLE);
        tvChn.setVisibility(View.INVISIBLE);
        tvScore.setVisibility(View.INVISIBLE);
        etWord.setText(word.getStuText());
        etWord.setSelection(TextUtils.isEmpty(word.getStuText()) ? 0 : word.getStuText().length());
        etWord.setBackground(editBackground);
        etWord.setEnabled(true);
        tvStatus.setVisibility(View.INVISIBLE);
        ibtnMy.setVisibility(View.VISIBLE);
        ibtnMy.setImageResource(R.mipmap.ic_mac);
        tvMy.setVisibility(View.VISIBLE);
        tvMy.setText(getString(R.string.redo_remember));
        tvSubmit.setText(R.string.do_submit);
    }

    @Override
    public void setAutoSilence(boolean enabled) {
        if (enabled) {
            // The pause icon marks automatic playback as running; the grey play icon marks it as
            // stopped.
            ibtnMy.setImageResource(R.mipmap.ic_pause);
        } else {
            ibtnMy.setImageResource(R.mipmap.ic_play_grey);
        }
    }

    @Override
    public void deleteSilenceWord(SilenceWord word) {
        ivHorn.setImageResource(R.mipmap.ic_horn);
        tvEn.setVisibility(View.INVISIBLE);
        tvChn.setVisibility(View.INVISIBLE);
        tvScore.setVisibility(View.INVISIBLE);
        etWord.setText(word.getStuText());
        etWord.setSelection(TextUtils.isEmpty(word.getStuText()) ? 0 : word.getStuText().length());
        etWord.setBackground(editBackground);
        etWord.setEnabled(true);
        tvStatus.setVisibility(View.INVISIBLE);
        ibtnMy.setVisibility(View.VISIBLE);
        ibtnMy.setImageResource(R.mipmap.ic_mac);
        tvMy.setVisibility(View.VISIBLE);
        // tvMy keeps whatever label it already had, and a toast reports that scoring is being
        // prepared.
        Toast.makeText(getContext(), "正在进行评分准备...", Toast.LENGTH_SHORT).show();
        tvSubmit.setText(R.string.do_submit);
    }

    @Override
    public void selectSilenceWord(SilenceWord word) {
        ivHorn.setImageResource(R.mipmap.ic_horn);
        tvEn.setVisibility(View.INVISIBLE);
        tvChn.setVisibility(View.INVISIBLE);
        tvScore.setVisibility(View.INVISIBLE);
        // Clearing the field triggers afterTextChanged, so the presenter sees an empty answer.
        etWord.setText("");
        etWord.setBackground(editBackground);
        etWord.setEnabled(true);
        // Only this state resets the text colour from the green or red of a result view.
        etWord.setTextColor(ContextCompat.getColor(getContext(), R.color.text_333));
        tvStatus.setVisibility(View.INVISIBLE);
        // Both the recording button and its label start hidden for a fresh word.
        ibtnMy.setVisibility(View.INVISIBLE);
        ibtnMy.setImageResource(R.mipmap.ic_mac);
        tvMy.setVisibility(View.INVISIBLE);
        tvMy.setText(getString(R.string.click_remember));
        tvSubmit.setText(R.string.do_submit);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_horn://单词播音功能
                mPresenter.onPlayOriginalClicked();
                break;
            case R.id.ibtn_my:
                //播放录音
                mPresenter.onPlayClicked();
                break;
            case R.id.tv_submit:
                mPresenter.onSubmitClicked();
                break;
            case R.id.tv_next:
                mPresenter.onNextClicked();
                break;
            case R.id.tv_last:
                mPresenter.onPreviousClicked();
                break;
            case R.id.fl_mask:
                // Writing 1 under "disMask" keeps the mask hidden on every later check, not just
                // on this page.
                com.jess.arms.utils.DataHelper.setIntergerSF(getContext(), "disMask", 1);
                updateMaskVisibility();
                break;
        }
    }

    /**
     * With total 5, index 0 hides the previous button and index 4 hides the next button; with
     * total 1 both are hidden.
     */
    private void updateNavButtons() {
        tvLast.setVisibility(index == 0 ? View.INVISIBLE : View.VISIBLE);
        tvNext.setVisibility(index < total - 1 ? View.VISIBLE : View.INVISIBLE);
    }

    private void updateMaskVisibility() {
        // The mask shows only on the first page and only while "disMask" is not 1, so index 0 with
        // the flag unset shows it, and every other case hides it.
        flMask.setVisibility((com.jess.arms.utils.DataHelper.getIntergerSF(getContext(), "disMask") == 1 || index != 0) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setVibrate(boolean enabled) {
        // The microphone icon is set in both branches; enabled shows the animated sound GIF,
        // disabled hides it and restores the start-recording label.
        ibtnMy.setImageResource(R.mipmap.ic_mac);
        if (enabled) {
            flSound.setVisibility(View.VISIBLE);
            Glide.with(this).load(R.drawable.gif_sound).apply(com.bumptech.glide.request.RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.RESOURCE)).into(ivSound);
            tvMy.setText(getString(R.string.end_remember));
        } else {
            flSound.setVisibility(View.INVISIBLE);
            tvMy.setText(getString(R.string.click_remember));
        }
    }

    @Override
    public void pause() {
        mPresenter.onRetryPlayClicked();
    }

    @Override
    public void resume() {
        mPresenter.onPlayResultClicked();
    }

    @Override
    public void onStopPlaying() {
        timber.log.Timber.tag(TAG).d("onAvalueAbort");
        mPresenter.onStopRecordingClicked();
    }

    @Override
    public void onVolumeChanged(int value) {
    }

    @Override
    public void onStartSpeech() {
        timber.log.Timber.tag(TAG).d("onAvalueStart");
        mPresenter.onRecordStarted();
    }

    @Override
    public void onStopSpeech() {
        timber.log.Timber.tag(TAG).d("onAvalueStop");
        mPresenter.onRecordStopped();
    }

    @Override
    public void onResult(Map<String, Object> resultCache) {
        timber.log.Timber.tag(TAG).d("onAvalueResult");
        mPresenter.onRecordFinished(resultCache);
    }

    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Building the component with this fragment as the module and then injecting fills
        // mPresenter, which initData and every callback use.
        HWmxFragmentComponent.Builder builder = DaggerHWmxComponent.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().inject(this);
    }


    /**
     * 显示信息
     */
    @Override
    public void showMessage(@NonNull String message) {
        // Null messages are dropped before the snackbar call.
        if (message == null) {
            return;
        }
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

}
