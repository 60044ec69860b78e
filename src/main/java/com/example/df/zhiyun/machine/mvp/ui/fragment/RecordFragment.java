/*
 * Runs a timed spoken-answer question for the question at the "index" argument, taking the
 * question and all playback and page actions from the host activity cast to QuestionActivityView.
 * Loading starts a preparation countdown, and when it runs out the host plays the question's
 * hearing audio. Player callbacks update the title, and displayLoading starts a 90-second
 * recording timer that drives the countdown text and progress ring. Both phases share one timer,
 * one tick counter and the recording flag, which onStart sets and onStop clears. updateParams
 * takes the upload result, and getAnswer wraps the stored audio URL with the question id.
 */
package com.example.df.zhiyun.machine.mvp.ui.fragment;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.dfjg.ttd.R;
import com.example.df.zhiyun.di.component2.RecordComponent;
import com.example.df.zhiyun.mvp.contract2.AnswerProvider;
import com.example.df.zhiyun.mvp.contract2.HomeworkView;
import com.example.df.zhiyun.mvp.contract2.PlayerControl;
import com.example.df.zhiyun.mvp.contract2.PlayerListener;
import com.example.df.zhiyun.mvp.contract2.QuestionActivityView;
import com.example.df.zhiyun.mvp.contract2.TaskView;
import com.example.zhiyun.machine.mvp.presenter.RecordPresenter;
import com.example.df.zhiyun.mvp.model.entity.Answer;
import com.example.df.zhiyun.mvp.model.entity.Question;
import com.example.df.zhiyun.mvp.ui.widget.RoundnessProgressBar;
import com.example.df.zhiyun.mvp.ui.widget.flexiblerichtextview.htmltextview.HtmlTextView;
import com.example.df.zhiyun.util.HtmlTextUtils;
import com.example.df.zhiyun.util.RichTextHelper;
import com.jess.arms.base.BaseLazyLoadFragment;
import com.jess.arms.utils.RxLifecycleUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class RecordFragment extends BaseLazyLoadFragment<RecordPresenter> implements TaskView, AnswerProvider, PlayerListener, HomeworkView, PlayerControl {


    @BindView(R.id.tv_name)
    HtmlTextView tvName;
    @BindView(R.id.tv_steam)
    TextView tvSteam;
    @BindView(R.id.toolbar_left_title)
    TextView tvClose;
    @BindView(R.id.toolbar_title)
    TextView tvTitle;
    @BindView(R.id.tv_time_count)
    TextView tvCount;
    @BindView(R.id.cl_record)
    ConstraintLayout clRecord;
    @BindView(R.id.progress)
    RoundnessProgressBar progressBar;
    @BindView(R.id.tv_recording)
    TextView tvRecording;

    /**
     * Slides the record panel up. Created on the first showProgress call and reused after that.
     */
    private Animator slideAnimator;
    private Animator pendingAnimator;
    // preparation countdown before recording, in seconds
    private int maxSeconds = 60;
    // recording length, in seconds
    private int recordSeconds = 90;

    /**
     * The single live timer. Each start method and updateParams dispose the previous one first, so
     * the countdown and recording phases never tick at the same time.
     */
    Disposable timerDisposable;

    /**
     * Ticks only count while this is true. onStop clears it, so a stopped fragment keeps receiving
     * ticks but elapsedSeconds does not advance until onStart sets it again.
     */
    boolean recording = false;
    /**
     * Both timers share this counter. startRecording and startCountdown both reset it to 0.
     */
    private int elapsedSeconds = 0;


    /**
     * Stays empty until updateParams receives a non-null map, and getAnswer returns whatever it
     * holds at that point.
     */
    String audioUrl = "";

    public RecordFragment() {
    }


    /**
     * Every later getQuestion call in this class reads the "index" argument stored here.
     */
    public static RecordFragment newInstance(int index) {
        RecordFragment fragment = new RecordFragment();
        Bundle args = new Bundle();
        args.putInt("index", index);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * The timer emits its first tick at once, so a 60-second countdown shows 59 down to 0 over 60
     * ticks. The 61st counted tick plays the hearing audio and stops the timer.
     */
    private void startCountdown(final int seconds) {
        // Disposes any earlier timer so that two subscriptions never write to elapsedSeconds
        // together.
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
        elapsedSeconds = 0;

        // Ticks are observed on the main thread because they touch views, and the subscription
        // ends on its own at the fragment's DESTROY event.
        timerDisposable = Flowable
                .interval(0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent((com.jess.arms.mvp.IView) this, FragmentEvent.DESTROY))
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if (recording) {
                            elapsedSeconds++;
                            // With seconds = 60, tick 1 shows 59 and tick 60 shows 0. Tick 61
                            // falls to the else branch.
                            if (elapsedSeconds <= seconds) {
                                showCountdown(tvCount, seconds - elapsedSeconds);
                            } else {
                                // The question is fetched again from the host here rather than
                                // kept from initData.
                                Question question = ((QuestionActivityView) getActivity()).getQuestion(getArguments().getInt("index"));
                                ((QuestionActivityView) getActivity()).playAudio(question.getHearingUrl());
                                // Stops further ticks after the audio is requested, so playAudio
                                // is called once for each countdown.
                                timerDisposable.dispose();
                            }

                        }
                    }
                })
                .subscribe();
    }

    /**
     * Unlike startCountdown, this sets recording itself, so the recording phase counts even if no
     * onStart call came after the last onStop.
     */
    private void startRecording(final int seconds) {
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
        recording = true;
        elapsedSeconds = 0;
        // Same one-second timer as the countdown, but each counted tick also moves the progress
        // ring.
        timerDisposable = Flowable
                .interval(0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent((com.jess.arms.mvp.IView) this, FragmentEvent.DESTROY))
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if (recording) {
                            elapsedSeconds++;
                            // With seconds = 90, tick 1 shows 89 with progress 1 and tick 90 shows
                            // 0 with the ring full at 90.
                            if (elapsedSeconds <= seconds) {
                                showCountdown(tvCount, seconds - elapsedSeconds);
                                updateProgress(elapsedSeconds, null);
                            } else {
                                // Tick 91 fills the ring to recordSeconds, shows the upload status
                                // message and hands over to the host's showError before the timer
                                // stops.
                                updateProgress(recordSeconds, "录音上传中...");
                                ((QuestionActivityView) getActivity()).showError();
                                timerDisposable.dispose();
                            }
                        }
                    }
                })
                .subscribe();
    }

    /**
     * Restarts the preparation phase by reusing the lazy-load path, which resets the title and the
     * countdown.
     */
    @Override
    public void release() {
        lazyLoadData();
    }

    @Override
    public void onCompletion() {

    }


    /**
     * Resets the title and starts the preparation countdown. maxSeconds is 60, or 120 once
     * initData(Bundle) has seen question type "26".
     */
    @Override
    protected void lazyLoadData() {
        tvTitle.setText("答题准备");
        startCountdown(maxSeconds);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_record, container, false);
    }

    @Override
    public void killMyself() {
        TaskView.super.killMyself();
    }

    /**
     * Resets the ring to 0 out of maxValue and sets the status label before sliding the panel up.
     */
    public void showProgress(float maxValue, String message) {
        progressBar.setMaxValue(maxValue);
        progressBar.setProgress(0.0F);
        tvRecording.setText(message);
        if (pendingAnimator != null) {
            if (pendingAnimator.isRunning()) {
                pendingAnimator.end();
            }
        }

        // Moves clRecord up by 60dp, converted to pixels for the screen density, over 500 ms.
        if (slideAnimator == null) {
            slideAnimator = ObjectAnimator.ofFloat(clRecord, "translationY", 0, -com.jess.arms.utils.ArmsUtils.dip2px(getContext(), 60.0F)).setDuration(500);
        }

        // A second call while the slide is running jumps it to its end position. Otherwise the
        // slide starts again from its starting offset.
        if (slideAnimator.isRunning()) {
            slideAnimator.end();
        } else {
            slideAnimator.start();

        }
    }

    /**
     * Runs before the lazy load, so the 120-second preparation time set here is the value
     * lazyLoadData uses. If the question is null, the view stays unfilled and the close button
     * gets no listener.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Question question = ((QuestionActivityView) getActivity()).getQuestion(getArguments().getInt("index"));
        if (question == null) {
            return;
        }
        // this question type gets a longer preparation time
        if (TextUtils.equals(question.getQuestionType(), "26")) {
            maxSeconds = 120;
        }
        // Hides the stem view and shows the question number and content as rich HTML in tvName.
        tvSteam.setVisibility(View.GONE);

        RichTextHelper.getInstance().setup(tvName);
        HtmlTextUtils.setHtml(tvName, HtmlTextUtils.formatQuestion(question.getQuestionNum(), question.getContent()));

        // The toolbar's left button closes through the host activity rather than finishing the
        // fragment here.
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((QuestionActivityView) getActivity()).closeProgress();
            }
        });
    }

    /**
     * Formats the countdown label with only the number coloured orange. A negative value hides the
     * label instead.
     */
    public void showCountdown(TextView textView, long seconds) {
        // INVISIBLE keeps the label's layout space, so the surrounding views do not shift while
        // the label is hidden.
        if (seconds < 0) {
            textView.setVisibility(View.INVISIBLE);
            return;
        }
        textView.setVisibility(View.VISIBLE);
        // The span runs from the end of the prefix to the end of the digits. For 59 it covers
        // exactly the two digit characters and leaves the prefix and suffix in the default colour.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        String pre = "倒计时 ";
        builder.append(pre);
        int start = builder.length();
        String second = Long.toString(seconds);
        builder.append(second);
        builder.append(" 秒");
        builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.orange)), start, start + second.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        textView.setText(builder);
    }

    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        RecordComponent.builder().appComponent(appComponent).module(this).build().inject(this);
    }

    @Override
    public void hideLoading() {
        TaskView.super.hideLoading();
    }

    /**
     * Sets the ring without animation, because it is called once a second from the recording
     * timer.
     */
    public void updateProgress(float progress, String message) {
        timber.log.Timber.tag(TAG).d("progress:" + progress);
        progressBar.setProgressNoAnimator(progress);
        // A null or empty message leaves the current label text as it is, which is how the
        // per-tick calls keep the recording label unchanged.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        tvRecording.setText(message);
    }

    /**
     * Stops whichever timer is running, whatever the outcome. A non-null map supplies the uploaded
     * audio URL and finishes through the host. A null map logs and reopens the host's progress
     * view.
     */
    @Override
    public void updateParams(Map<String, Object> map) {
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
        if (map != null) {
            audioUrl = (String) map.get("url");
            ((QuestionActivityView) getActivity()).finish2();
        } else {
            timber.log.Timber.tag(TAG).d("audio url error");
            ((QuestionActivityView) getActivity()).openProgress();
        }
    }

    @Override
    public void showLoading() {
        TaskView.super.showLoading();
    }

    /**
     * Only positions 3 and 4 act: 4 plays the question's hearing audio and 3 sets the host's
     * secondary title to the question content. All other values are ignored.
     */
    @Override
    public void seekTo(int seconds) {
        if (seconds == 4) {
            Question question = ((QuestionActivityView) getActivity()).getQuestion(getArguments().getInt("index"));
            ((QuestionActivityView) getActivity()).playAudio(question.getHearingUrl());
        } else if (seconds == 3) {
            Question question = ((QuestionActivityView) getActivity()).getQuestion(getArguments().getInt("index"));
            ((QuestionActivityView) getActivity()).setTitle2(question.getContent());
        }
    }

    /**
     * Builds an answer whose list holds exactly one entry, audioUrl, which is empty if no upload
     * result has arrived.
     */
    @Override
    public Answer getAnswer() {
        Answer answer = new Answer();
        List<String> list = new ArrayList<>();
        answer.setAnswer(list);
        list.add(audioUrl);
        answer.setQuestionId(((QuestionActivityView) getActivity()).getQuestion(getArguments().getInt("index")).getQuestionId());
        return answer;
    }

    /**
     * Both the panel's ring maximum and the timer length use recordSeconds, so the ring reaches
     * full exactly at the last counted tick.
     */
    @Override
    public void displayLoading() {
        showProgress(recordSeconds, "录音中...");
        startRecording(recordSeconds);
    }

    /**
     * Shows the panel with the failure message but starts no timer, so the ring stays at 0.
     */
    @Override
    public void dismissLoading() {
        showProgress(recordSeconds, "录音失败...");

    }

    /**
     * Shows the load percentage with %d%% giving a literal percent sign, so 42 becomes "…42%". At
     * 100 the title is cleared instead.
     */
    @Override
    public void onBufferingUpdate(int percent) {
        tvTitle.setText(String.format("已载入%d%%", percent));
        if (percent == 100) {
            tvTitle.setText("");
        }
    }

    /**
     * Ends both animators and disposes the timer. The DESTROY lifecycle binding would also stop
     * the timer, so both paths lead to the same state.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (slideAnimator != null) {
            if (slideAnimator.isRunning()) {
                slideAnimator.end();
            }
        }

        if (pendingAnimator != null) {
            if (pendingAnimator.isRunning()) {
                pendingAnimator.end();
            }
        }
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
    }

    /**
     * Once the audio is ready, clears the title and hides the countdown by passing -1, then asks
     * the host to show its empty state.
     */
    @Override
    public void onPrepared(int duration) {
        tvTitle.setText("");
        showCountdown(tvCount, -1);
        ((QuestionActivityView) getActivity()).showEmpty();
    }

    /**
     * Lets ticks count again after the fragment comes back to the foreground.
     */
    @Override
    public void onStart() {
        super.onStart();
        recording = true;
    }

    /**
     * Pauses counting while the fragment is not visible. The timer itself keeps running.
     */
    @Override
    public void onStop() {
        super.onStop();
        recording = false;
    }

    @Override
    public void onStart2() {
    }

    /**
     * When playback stops, the toolbar title is cleared and the question content moves to the
     * host's secondary title.
     */
    @Override
    public void onStop2() {
        tvTitle.setText("");
        Question question = ((QuestionActivityView) getActivity()).getQuestion(getArguments().getInt("index"));
        ((QuestionActivityView) getActivity()).setTitle2(question.getContent());
    }

    @Override
    public void showMessage(@android.support.annotation.NonNull String message) {
        android.widget.Toast.makeText(getContext(), message, android.widget.Toast.LENGTH_SHORT).show();
    }
}
